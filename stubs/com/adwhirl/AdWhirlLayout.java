package com.adwhirl;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

/** Stand-in for the AdWhirl banner, an ad service not rebuilt here: an empty layout that logs each call. */
public class AdWhirlLayout extends RelativeLayout {
	public interface AdWhirlInterface {
		public void adWhirlGeneric();
	}

	public AdWhirlLayout(Activity context, String keyAdWhirl) {
		super(context);
		Log.i("AdWhirlLayout", "AdWhirlLayout " + keyAdWhirl);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
		Log.i("AdWhirlLayout", "setAdWhirlInterface");
	}

	public void setMaxWidth(int width) {
		Log.i("AdWhirlLayout", "setMaxWidth " + width);
	}

	public void setMaxHeight(int height) {
		Log.i("AdWhirlLayout", "setMaxHeight " + height);
	}
}
