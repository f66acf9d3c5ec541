/*
 * Supplies the browse grid with one fixed-height, center-cropped ImageView for each entry of a
 * fixed array of thumbnail drawable ids, and reuses cells the grid hands back. Count, item and id
 * all come from the array index, so the adapter holds no state beyond that array and the context
 * it builds views with.
 */
package com.raltarel.ldsquotes.lite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Thumbnails of the browse grid, in the order of the quote pages in LDSQuotesLite without its
 * home and end pages, so grid position p is pager page p + 1.
 */
public class ImageAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Order matters: getView shows thumbnails[position] and getItemId returns position, so moving
	 * an entry changes which quote a cell opens; the test expects exactly 41 entries.
	 */
	private int[] thumbnails = { R.drawable.quote35s, R.drawable.quote36s,
			R.drawable.quote37s, R.drawable.quote38s, R.drawable.quote39s,
			R.drawable.quote40s, R.drawable.quote41s, R.drawable.quote32as,
			R.drawable.quote33as, R.drawable.quote34as, R.drawable.quote31as,
			R.drawable.quote1ws, R.drawable.quote2ws, R.drawable.quote3ws,
			R.drawable.quote4ws, R.drawable.quote5ws, R.drawable.quote6ws,
			R.drawable.quote7ws, R.drawable.quote8ws, R.drawable.quote9ws,
			R.drawable.quote10ws, R.drawable.quote11ws, R.drawable.quote12ws,
			R.drawable.quote13ws, R.drawable.quote14ws, R.drawable.quote15ws,
			R.drawable.quote16ws, R.drawable.quote17ws, R.drawable.quote18ws,
			R.drawable.quote19ws, R.drawable.quote20ws, R.drawable.quote21s,
			R.drawable.quote22s, R.drawable.quote23s, R.drawable.quote24s,
			R.drawable.quote25s, R.drawable.quote26s, R.drawable.quote27s,
			R.drawable.quote28s, R.drawable.quote29s, R.drawable.quote30s };

	public ImageAdapter(Context c) {
		context = c;
	}

	@Override
	public int getCount() {
		return thumbnails.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable resource id, not a view; a position outside 0..40 throws
		// ArrayIndexOutOfBoundsException.
		return thumbnails[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A null convertView means the grid has no recycled cell, so a new one is built full width
		// and 160 pixels high; a recycled cell keeps those settings and only has its image
		// replaced below.
		if (convertView == null) {
			imageView = new ImageView(context);
			imageView.setLayoutParams(new GridView.LayoutParams(
					GridView.LayoutParams.MATCH_PARENT, 160));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			// The cast holds only because every cell the grid recycles was made by this method.
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(thumbnails[position]);
		return imageView;
	}
}
