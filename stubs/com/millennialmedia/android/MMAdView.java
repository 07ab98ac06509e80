package com.millennialmedia.android;

import android.app.Activity;
import android.util.Log;

import java.util.Hashtable;

/** Stand-in for the Millennial Media ad SDK, an ad service not rebuilt here: it logs each call. */
public class MMAdView {
	String apid;

	public MMAdView(Activity context, String apid, String adType, boolean testMode, Hashtable<String, String> metaValues) {
		this.apid = apid;
		Log.i("MMAdView", "MMAdView " + apid);
	}

	public void callForAd() {
		Log.i("MMAdView", "callForAd " + apid);
	}
}
