/*
 * Shows the quote images as a grid and opens the swipeable pager activity at the image the user
 * taps. The options menu mirrors the pager's menu, but sends no analytics events, and its browse
 * entry only shows a toast because this screen already is the browser.
 */
package com.raltarel.ldsquotes.lite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

public class PreviewQuotes extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview);
  
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                startImagePagerActivity(position);
            }
        });
    }
    
    private void startImagePagerActivity(int position) {
        Intent intent = new Intent(this, LDSQuotesLite.class);
        // The key must match the one the pager reads, and the pager adds one because its page 0 is
        // the home page, so tapping grid cell 0 opens pager page 1.
        intent.putExtra("com.raltarel.stupidquotes.lite.IMAGE_POSITION", position);
        startActivity(intent);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // With no position extra, the pager starts at page 0, its home page; the key is then
            // still passed on to the default back handling.
            Intent intent = new Intent(this, LDSQuotesLite.class);
    		startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
	 * Instantiates the menu view to be able to display the options one sees when pressing the menu button
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	//This determines which option was selected from the menu.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.buyGift:			
			Intent buyGiftIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://cafepress.com/lds_quotes"));
			startActivity(buyGiftIntent);
			break;
		case R.id.setAsWallpaper:
			Toast.makeText(this, "Please upgrade to set wallpapers :]", Toast.LENGTH_SHORT).show();
			break;
		case R.id.browse:			
			Toast.makeText(this, "You're already browsing! :]", Toast.LENGTH_SHORT).show();
			break;
		case R.id.removeAds:
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.raltarel.ldsquotes"));
			startActivity(browserIntent);
			break;
		} 
		return false;
	}
}
