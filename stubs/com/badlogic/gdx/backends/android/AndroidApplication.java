package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

/**
 * Stand-in for libGDX's Android backend, an engine and renderer that is not rebuilt here: the game's
 * view is a plain View, with no GL surface and no render loop.
 */
public class AndroidApplication extends Activity {
	public View initializeForView(ApplicationListener listener, boolean useGL2, ResolutionStrategy resolutionStrategy, int depthSize) {
		Log.i("AndroidApplication", "initializeForView");
		return new View(this);
	}
}
