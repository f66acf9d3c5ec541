package com.raltarel.ldsquotes.lite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

/**
 * Pager screen of quote images, with the upgrade button, menu and analytics. onStop finishes it,
 * so coming back always creates a new instance.
 */
public class LDSQuotesLite extends Activity {

	/**
	 * Index 0 is the home page and the last entry is the end page. Quote pages sit between them,
	 * so a grid position p shows at index p + 1.
	 */
	private int[] imageArra = { R.drawable.homepage, R.drawable.quote35,
			R.drawable.quote36, R.drawable.quote37, R.drawable.quote38,
			R.drawable.quote39, R.drawable.quote40, R.drawable.quote41,
			R.drawable.quote32a, R.drawable.quote33a, R.drawable.quote34a,
			R.drawable.quote31a, R.drawable.quote1w, R.drawable.quote2w,
			R.drawable.quote3w, R.drawable.quote4w, R.drawable.quote5w,
			R.drawable.quote6w, R.drawable.quote7w, R.drawable.quote8w,
			R.drawable.quote9w, R.drawable.quote10w, R.drawable.quote11w,
			R.drawable.quote12w, R.drawable.quote13w, R.drawable.quote14w,
			R.drawable.quote15w, R.drawable.quote16w, R.drawable.quote17w,
			R.drawable.quote18w, R.drawable.quote19w, R.drawable.quote20w,
			R.drawable.quote21, R.drawable.quote22, R.drawable.quote23,
			R.drawable.quote24, R.drawable.quote25, R.drawable.quote26,
			R.drawable.quote27, R.drawable.quote28, R.drawable.quote29,
			R.drawable.quote30, R.drawable.endpage };

	DetailOnPageChangeListener listener;
	private GoogleAnalytics myGaInstance;
	private Tracker myTracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Page 0 (home) is used when the activity is started with no extras, as the Back key in
		// PreviewQuotes does.
		int pagerPosition = 0;
		Bundle bundle = getIntent().getExtras();
		// The extra key must match the one PreviewQuotes writes, or every launch falls back to 0 +
		// 1.
		if (bundle == null) {
			// do nothing
		} else {
			// offset by one because page 0 is the home page
			pagerPosition = bundle.getInt("com.raltarel.stupidquotes.lite.IMAGE_POSITION", 0) + 1;
		}

		myGaInstance = GoogleAnalytics.getInstance(this);
		myTracker = myGaInstance.getTracker("UA-XXXXXXXX-X");

		ViewPagerAdapter adapter = new ViewPagerAdapter(this, imageArra);

		final ViewPager myPager = (ViewPager) findViewById(R.id.main);

		// true reverses the drawing order, so the left page is drawn over the one sliding in
		// beneath it.
		myPager.setPageTransformer(true, new DepthPageTransformer());

		myPager.setAdapter(adapter);
		// Must follow setAdapter; with no adapter the pager has no items to move to.
		myPager.setCurrentItem(pagerPosition);

		// Registered after setCurrentItem, so currentPage stays 0 until the user swipes, even when
		// opened on another page.
		listener = new DetailOnPageChangeListener();

		myPager.setOnPageChangeListener(listener); // Gallery listener

		buttonClick();

	}

	// Sends the home screen view to analytics
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		// Runs after onCreate, so myTracker is already set here.
		myTracker.sendView("/HomeScreen");
	}

	public class ViewPagerAdapter extends PagerAdapter {

		int[] imageArray;
		Activity activity;

		public ViewPagerAdapter(Activity act, int[] imgArra) {
			imageArray = imgArra;
			activity = act;
		}

		@Override
		public int getCount() {
			return imageArray.length;
		}

		@Override
		public Object instantiateItem(View collection, int position) {

			ImageView view = new ImageView(activity);
			view.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setTag(position);
			view.setBackgroundResource(imageArray[position]);
			((ViewPager) collection).addView(view, 0);
			// The view itself is the page key, which isViewFromObject checks by identity.
			return view;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

	}

	// Advertising click listener
	public void buttonClick() {
		ImageButton ib = (ImageButton) findViewById(R.id.adImage);

		// Buy it listener
		ib.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This sends an event of the ad clicked
				myTracker.sendEvent("ui_action", "button_press", "upgrade", 123L);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.raltarel.ldsquotes"));
				startActivity(browserIntent);

			}

		});
	}

	//Instantiates the menu view to be able to display the options one sees when pressing the menu button
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		myTracker.sendView("menuOpen");
		return true;
	}

	//This determines which option was selected from the menu.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.buyGift:
			myTracker.sendEvent("ui_action", "button_press", "buyGift", 123L);
			Intent buyGiftIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://cafepress.com/lds_quotes"));
			startActivity(buyGiftIntent);
			break;
		case R.id.setAsWallpaper:
			myTracker.sendEvent("ui_action", "button_press", "wallpaper", 123L);
			Toast.makeText(this, "Please upgrade to set wallpapers :]",
					Toast.LENGTH_SHORT).show();
			break;
		case R.id.browse:
			myTracker.sendEvent("ui_action", "button_press", "browse", 123L);
			Intent browseIntent = new Intent(this, PreviewQuotes.class);
			startActivity(browseIntent);
			// This instance is closed; Back from the grid starts a new one on the home page.
			finish();
			break;
		case R.id.removeAds:
			myTracker.sendEvent("ui_action", "button_press", "removeAds", 123L);
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.raltarel.ldsquotes"));
			startActivity(browserIntent);
			break;
		}
		return false;
	}

	// Called when the activity is no longer visible to the user, because
	// another activity has been resumed and is covering this one. This may
	// happen if the user is navigating forward to another activity or if a
	// notification was delivered while this activity was focused.
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
		// Finishing on every stop also ends this screen when the market or browser is opened.
		finish();
		System.gc();

	}

	// Class detects change in current page
	public class DetailOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

		public int currentPage;

		@Override
		public void onPageSelected(int position) {
			currentPage = position; // saving last selected page
		}

		public int getCurrentPage() {
			return currentPage;
		}
	}

	// Sets transition so that images flip with zoom-out across it.
	public class DepthPageTransformer implements ViewPager.PageTransformer {

		/**
		 * Smallest scale a page reaches as it moves fully off to the right.
		 */
		private float MIN_SCALE = 0.75f;

		/**
		 * ViewPager only runs a transformer on Android 3.0 and later, where these View setters
		 * exist.
		 */
		@SuppressLint("NewApi")
		@Override
		public void transformPage(View view, float position) {
			int pageWidth = view.getWidth();

			// position is the page's offset from the centre in page widths: 0 is centred, -1 is
			// one page to the left.
			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);

			} else if (position <= 0) { // [-1,0]
				// Use the default slide transition when moving to the left
				// page
				view.setAlpha(1);
				view.setTranslationX(0);
				view.setScaleX(1);
				view.setScaleY(1);

			} else if (position <= 1) { // (0,1]
				// Fade the page out.
				view.setAlpha(1 - position);

				// Counteract the default slide transition
				view.setTranslationX(pageWidth * -position);

				// Scale the page down (between MIN_SCALE and 1)
				float scaleFactor = MIN_SCALE + (1 - MIN_SCALE)
						* (1 - Math.abs(position));
				// At 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875; at 1 it reaches MIN_SCALE.
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}

	}

}
