/*
 * Drives the pager activity and the browse grid under Robolectric, checking pages, menus, started
 * intents and toasts, and reads analytics hits back from the lines the stubbed tracker logs under
 * tag GAV2. Helpers start each activity from the intent the app itself fired, so launcher, grid
 * tap and back key are followed as the code issues them. Pages are identified by the resource
 * entry name of their background drawable, which is also how a thumbnail is matched to its full
 * quote (thumbnail name is page name plus "s").
 */
package com.raltarel.ldsquotes.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * One test per job of the app, each started the way Android starts it, then the branches those
 * jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LDSQuotesLiteTest {

	/**
	 * Data string that upgrade and removeAds intents must carry exactly, compared with
	 * getDataString.
	 */
	private static final String MARKET = "market://details?id=com.raltarel.ldsquotes";
	private static final String GIFT_SHOP = "http://cafepress.com/lds_quotes";

	/** Starts the activity that an intent names. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
		// The cast is unchecked, so a caller naming the wrong T fails only with ClassCastException
		// on get(); the intent must name an explicit component, or getComponent() is null.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume and makes it visible, so
		// views are laid out and the options menu exists before any assertion.
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Starts the app from the manifest's MAIN/LAUNCHER entry. */
	private static ActivityController<LDSQuotesLite> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// If the manifest declares no launcher entry the intent is null and start() fails with
		// NullPointerException.
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	private static String drawableName(Drawable drawable) {
		// getCreatedFromResId is the resource id Robolectric recorded when the drawable was
		// loaded; its entry name, such as quote35, is what tests compare.
		return RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(drawable).getCreatedFromResId());
	}

	/** Name of the drawable of the page the pager shows. */
	private static String shownPage(Activity activity) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.main);
		// Works because findViewWithTag compares with equals, so the autoboxed current index
		// matches a page tagged with its Integer position; a page not yet created gives null here.
		return drawableName(pager.findViewWithTag(pager.getCurrentItem()).getBackground());
	}

	private static boolean logged(String hit) {
		// Matches a substring anywhere in each message, so "view /HomeScreen" matches the line
		// Tracker.sendView writes.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAV2")) {
			if (item.msg.contains(hit)) {
				return true;
			}
		}
		return false;
	}

	private static void assertView(String url, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void launcherOpensHomePage() throws Exception {
		LDSQuotesLite activity = launch().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.main);

		assertEquals(0, pager.getCurrentItem());
		// 43 pages: the home page, the 41 grid quotes and an end page.
		assertEquals(43, pager.getAdapter().getCount());
		assertEquals("homepage", shownPage(activity));
		// Compares laid-out coordinates, so the ad image must sit below the pager rather than
		// overlap it.
		assertTrue(activity.findViewById(R.id.adImage).getTop() >= pager.getBottom());
		assertTrue(logged("view /HomeScreen"));
	}

	@Test
	public void swipeMovesBetweenPagesAndFadesThePageOnTheRight() throws Exception {
		LDSQuotesLite activity = launch().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.main);
		// The page one width to the right already exists before any move, fully transparent at
		// three-quarter scale.
		View right = pager.findViewWithTag(1);
		assertEquals(0f, right.getAlpha(), 0f);
		assertEquals(0.75f, right.getScaleX(), 0f);

		// Arrow keys go through ViewPager's own key handling and stand in for a swipe.
		pager.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		assertEquals(1, pager.getCurrentItem());
		assertEquals("quote35", shownPage(activity));

		pager.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		assertEquals(0, pager.getCurrentItem());
		assertEquals("homepage", shownPage(activity));
	}

	@Test
	public void upgradeButtonOpensMarket() throws Exception {
		LDSQuotesLite activity = launch().get();

		activity.findViewById(R.id.adImage).performClick();

		assertView(MARKET, shadowOf(activity).getNextStartedActivity());
		assertTrue(logged("upgrade"));
	}

	@Test
	public void pagerMenu() throws Exception {
		LDSQuotesLite activity = launch().get();
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertTrue(logged("view menuOpen"));

		menu.performIdentifierAction(R.id.buyGift, 0);
		// getNextStartedActivity pops one intent from the shadow's queue, so each later check sees
		// only what the next action started.
		assertView(GIFT_SHOP, shadowOf(activity).getNextStartedActivity());
		assertTrue(logged("buyGift"));

		menu.performIdentifierAction(R.id.setAsWallpaper, 0);
		assertEquals("Please upgrade to set wallpapers :]", ShadowToast.getTextOfLatestToast());
		// Wallpaper is locked in this app: a toast and a log hit, and nothing is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(logged("wallpaper"));

		menu.performIdentifierAction(R.id.removeAds, 0);
		assertView(MARKET, shadowOf(activity).getNextStartedActivity());
		assertTrue(logged("removeAds"));

		// Checked first so the later isFinishing() result is known to come from the browse action.
		assertFalse(activity.isFinishing());
		menu.performIdentifierAction(R.id.browse, 0);
		assertEquals(PreviewQuotes.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertTrue(logged("browse"));
	}

	@Test
	public void gridShowsThumbnailsAndOpensTheTappedQuote() throws Exception {
		LDSQuotesLite pagerActivity = launch().get();
		shadowOf(pagerActivity).getOptionsMenu().performIdentifierAction(R.id.browse, 0);
		// The grid is started from the intent the pager fired, so that intent naming PreviewQuotes
		// is covered too.
		PreviewQuotes grid = LDSQuotesLiteTest.<PreviewQuotes>start(
				shadowOf(pagerActivity).getNextStartedActivity()).get();
		GridView gridview = (GridView) grid.findViewById(R.id.gridview);
		ListAdapter thumbnails = gridview.getAdapter();
		assertEquals(41, thumbnails.getCount());

		for (int position = 0; position < thumbnails.getCount(); position++) {
			// A null convertView builds a fresh cell; it serves both as the clicked view and as
			// the source of the thumbnail name.
			View cell = thumbnails.getView(position, null, gridview);
			gridview.performItemClick(cell, position, position);
			Intent intent = shadowOf(grid).getNextStartedActivity();
			LDSQuotesLite opened = LDSQuotesLiteTest.<LDSQuotesLite>start(intent).get();

			// Worked case: position 0 is thumbnail quote35s and must open pager page 1 showing
			// quote35.
			assertEquals(position + 1,
					((ViewPager) opened.findViewById(R.id.main)).getCurrentItem());
			assertEquals(drawableName(((ImageView) cell).getDrawable()), shownPage(opened) + "s");
		}
	}

	@Test
	public void backFromGridOpensHomePage() throws Exception {
		// Built with no launching intent, so back is shown to work without extras.
		PreviewQuotes grid = Robolectric.buildActivity(PreviewQuotes.class).setup().get();

		// A full press is sent because Activity's default back handling acts on the up event of a
		// key tracked from its down event.
		grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		Intent intent = shadowOf(grid).getNextStartedActivity();
		// No extras leave the pager on its home page, unlike extras lacking the position, which
		// open quote35 below.
		assertNull(intent.getExtras());
		assertEquals("homepage", shownPage(LDSQuotesLiteTest.<LDSQuotesLite>start(intent).get()));
		assertTrue(grid.isFinishing());
	}

	@Test
	public void gridMenu() throws Exception {
		PreviewQuotes grid = Robolectric.buildActivity(PreviewQuotes.class).setup().get();
		Menu menu = shadowOf(grid).getOptionsMenu();

		menu.performIdentifierAction(R.id.buyGift, 0);
		assertView(GIFT_SHOP, shadowOf(grid).getNextStartedActivity());

		menu.performIdentifierAction(R.id.removeAds, 0);
		assertView(MARKET, shadowOf(grid).getNextStartedActivity());

		menu.performIdentifierAction(R.id.setAsWallpaper, 0);
		assertEquals("Please upgrade to set wallpapers :]", ShadowToast.getTextOfLatestToast());

		menu.performIdentifierAction(R.id.browse, 0);
		// Browsing from the grid only toasts; nothing starts and the grid stays open.
		assertEquals("You're already browsing! :]", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(grid).getNextStartedActivity());
		assertFalse(grid.isFinishing());
	}

	@Test
	public void leavingThePagerFinishesIt() throws Exception {
		ActivityController<LDSQuotesLite> controller = launch();

		// Stopping alone, without destroy, is enough for the pager to be finishing and for the
		// tracker to log activityStop.
		controller.pause().stop();

		assertTrue(controller.get().isFinishing());
		assertTrue(logged("activityStop"));
	}

	@Test
	public void extrasWithoutThePositionOpenTheFirstQuote() throws Exception {
		// "other" is any key but the position one, so extras exist yet hold no position.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LDSQuotesLite.class)
				.putExtra("other", 5);

		assertEquals("quote35", shownPage(LDSQuotesLiteTest.<LDSQuotesLite>start(intent).get()));
	}

	@Test
	public void depthPageTransformerRanges() throws Exception {
		// DepthPageTransformer is an inner class and needs an enclosing LDSQuotesLite instance,
		// which launch() provides.
		LDSQuotesLite.DepthPageTransformer transformer = launch().get().new DepthPageTransformer();
		View page = new View(RuntimeEnvironment.getApplication());
		// Width 100 makes the shift easy to read: offset 0.5 gives −0.5 × 100 = −50.
		page.layout(0, 0, 100, 200);

		transformer.transformPage(page, 0.5f);
		// Halfway between the right-hand look of page 1 (alpha 0, scale 0.75) and full view (alpha
		// 1, scale 1): alpha 0.5, scale 0.875.
		assertEquals(0.5f, page.getAlpha(), 0f);
		assertEquals(-50f, page.getTranslationX(), 0f);
		assertEquals(0.875f, page.getScaleX(), 0f);
		assertEquals(0.875f, page.getScaleY(), 0f);

		// A page moving left keeps full alpha, no shift and full scale.
		transformer.transformPage(page, -0.5f);
		assertEquals(1f, page.getAlpha(), 0f);
		assertEquals(0f, page.getTranslationX(), 0f);
		assertEquals(1f, page.getScaleX(), 0f);
		assertEquals(1f, page.getScaleY(), 0f);

		transformer.transformPage(page, -1.5f);
		assertEquals(0f, page.getAlpha(), 0f);

		// Alpha is reset first so the 1.5 case proves the transformer sets 0 itself rather than
		// keeping it from the −1.5 call.
		page.setAlpha(1);
		transformer.transformPage(page, 1.5f);
		assertEquals(0f, page.getAlpha(), 0f);
	}
}
