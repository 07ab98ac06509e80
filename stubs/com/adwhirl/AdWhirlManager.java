package com.adwhirl;

import android.util.Log;

/** Stand-in for AdWhirl's configuration, an ad service not rebuilt here: it logs each call. */
public class AdWhirlManager {
	public static void setConfigExpireTimeout(long timeout) {
		Log.i("AdWhirlManager", "setConfigExpireTimeout " + timeout);
	}
}
