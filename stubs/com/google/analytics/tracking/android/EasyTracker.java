// Stand-in for Google Analytics v2's EasyTracker: it sends nothing and writes each activity start
// and stop, with the ga_trackingId of the app's resources, to the Android log under the tag "GAV2".
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

public class EasyTracker {

	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public void activityStart(Activity activity) {
		log(activity, "activityStart");
	}

	public void activityStop(Activity activity) {
		log(activity, "activityStop");
	}

	private void log(Activity activity, String hit) {
		int id = activity.getResources().getIdentifier("ga_trackingId", "string",
				activity.getPackageName());
		String trackingId = id == 0 ? null : activity.getString(id);
		Log.i(Tracker.TAG, trackingId + " " + hit + " " + activity.getClass().getName());
	}
}
