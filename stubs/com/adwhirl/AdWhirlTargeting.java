package com.adwhirl;

import android.util.Log;

/** Stand-in for AdWhirl's targeting, an ad service not rebuilt here: it logs each call. */
public class AdWhirlTargeting {
	public enum Gender {
		UNKNOWN
	}

	public static void setGender(Gender gender) {
		Log.i("AdWhirlTargeting", "setGender " + gender);
	}

	public static void setKeywords(String keywords) {
		Log.i("AdWhirlTargeting", "setKeywords " + keywords);
	}

	public static void setTestMode(boolean testMode) {
		Log.i("AdWhirlTargeting", "setTestMode " + testMode);
	}
}
