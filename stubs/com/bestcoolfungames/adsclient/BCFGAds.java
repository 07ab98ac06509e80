package com.bestcoolfungames.adsclient;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the BCFGAds interstitial client, an ad service not rebuilt here: it keeps whether an
 * ad is loaded and logs each call.
 */
public class BCFGAds {
	boolean loaded = false;

	public BCFGAds(Activity context) {
		Log.i("BCFGAds", "BCFGAds");
	}

	public void requestAd() {
		loaded = true;
		Log.i("BCFGAds", "requestAd");
	}

	public boolean isReady() {
		Log.i("BCFGAds", "isReady " + loaded);
		return loaded;
	}

	public void showAd(Activity context) {
		loaded = false;
		Log.i("BCFGAds", "showAd");
	}
}
