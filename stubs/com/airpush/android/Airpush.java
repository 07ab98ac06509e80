package com.airpush.android;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Airpush ad SDK, an ad service not rebuilt here: it logs the registration. */
public class Airpush {
	public Airpush(Context context, String appId, String apiKey, boolean test, boolean enablePush, boolean enableIcon) {
		Log.i("Airpush", "Airpush " + appId + " " + apiKey);
	}
}
