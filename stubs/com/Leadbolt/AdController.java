package com.Leadbolt;

import android.content.Context;
import android.util.Log;

/** Stand-in for the LeadBolt ad SDK, an ad service not rebuilt here: it logs each call. */
public class AdController {
	String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
		Log.i("AdController", "AdController " + sectionId);
	}

	public void setAsynchTask(boolean asynch) {
		Log.i("AdController", "setAsynchTask " + asynch);
	}

	public void loadNotification() {
		Log.i("AdController", "loadNotification " + sectionId);
	}
}
