// Stand-in for Google Analytics v2's Tracker: it sends nothing and writes each view and event,
// with its tracking id, to the Android log under the tag "GAV2".
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {

	static final String TAG = "GAV2";

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void sendView(String appScreen) {
		Log.i(TAG, trackingId + " view " + appScreen);
	}

	public void sendEvent(String category, String action, String label, Long value) {
		Log.i(TAG, trackingId + " event " + category + "/" + action + "/" + label + "/" + value);
	}
}
