/*
 * Drives the Android activity under Robolectric and checks it through the messages that the ad
 * classes log for each call; log() reads these back for one tag at a time. Each test builds and
 * sets up a fresh activity with start(), acts on it, and idles the main looper wherever the
 * activity posts work. It then compares the joined log text or the state of the views. The
 * Wallpapers shadow is registered for the whole class and records the bitmap handed to
 * WallpaperManager, so the wallpaper test can measure it.
 */
package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.bestcoolfungames.adsclient.BCFGAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherTest.Wallpapers.class)
public class LauncherTest {
	/**
	 * Ends in a newline because log() ends every message with one, so a single registration
	 * matches the whole Airpush log.
	 */
	static final String AIRPUSH = "Airpush " + GlobalInfo.airPushApp + " " + GlobalInfo.airPushApiKey + "\n";
	static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	/** Robolectric's own wallpaper shadow needs a class that SDK 35 lacks; this one keeps what is set. */
	@Implements(WallpaperManager.class)
	public static class Wallpapers {
		/**
		 * Static, so it outlives each activity; the wallpaper test resets it to null before
		 * checking that nothing was set.
		 */
		static Bitmap set;

		@Implementation
		protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
			set = bitmap;
			return 1;
		}
	}

	static PrincipalAndroid start() {
		return Robolectric.buildActivity(PrincipalAndroid.class).setup().get();
	}

	/**
	 * An empty log gives an empty string, so assertEquals checks an exact call sequence while
	 * endsWith checks only the latest calls.
	 */
	static String log(String tag) {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			lines.append(item.msg).append('\n');
		return lines.toString();
	}

	static String notification(String id, boolean asynch) {
		// For example, notification("x", true) gives "AdController x\nsetAsynchTask
		// true\nloadNotification x\n".
		return "AdController " + id + "\nsetAsynchTask " + asynch + "\nloadNotification " + id + "\n";
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void launchFramesTheGameWithAds() {
		// The controller is kept, not just the activity, so the activity can be destroyed later in
		// this test.
		ActivityController<PrincipalAndroid> launch = Robolectric.buildActivity(PrincipalAndroid.class).setup();
		PrincipalAndroid activity = launch.get();

		assertEquals(AIRPUSH, log("Airpush"));
		assertEquals(notification(GlobalInfo.leadBoltRecurrent, true), log("AdController"));
		assertEquals("BCFGAds\nrequestAd\n", log("BCFGAds"));
		assertTrue(log("MMAdView").endsWith("callForAd " + GlobalInfo.millennialMedia + "\n"));
		// The banner limits 480 by 78 are what launch produces under the hdpi qualifier set on
		// this test.
		assertEquals("AdWhirlLayout " + GlobalInfo.adWhirl + "\nsetAdWhirlInterface\nsetMaxWidth 480\nsetMaxHeight 78\n",
				log("AdWhirlLayout"));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		ViewGroup content = activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertEquals(2, layout.getChildCount());
		View game = layout.getChildAt(0);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) game.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(activity._adWhirlLayout, layout.getChildAt(1));
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) activity._adWhirlLayout.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

		// A recreated activity gets its own interstitial, not the destroyed one's.
		launch.destroy();
		start();
		// Matching the constructor line directly before the last callForAd shows that the
		// recreated activity built a new MMAdView.
		assertTrue(log("MMAdView").endsWith("MMAdView " + GlobalInfo.millennialMedia + "\ncallForAd " + GlobalInfo.millennialMedia + "\n"));
	}

	@Test
	public void backLeavesTheGameAndQueuesTheOnDemandPush() {
		PrincipalAndroid activity = start();

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertTrue(activity.isFinishing());
		// The on-demand notification is posted to the main looper, so it appears in the log only
		// after idling, with setAsynchTask false.
		ShadowLooper.idleMainLooper();
		assertTrue(log("AdController").endsWith(notification(GlobalInfo.leadBoltOnDemand, false)));
	}

	@Test
	public void backHidesAVisibleWebViewBeforeTheGameSeesIt() {
		PrincipalAndroid activity = start();
		// A new WebView is visible, so back closes it and restores the hidden banner instead of
		// reaching the game, and the activity keeps running.
		activity._webview = new WebView(activity);
		activity._adWhirlLayout.setVisibility(View.GONE);

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertEquals(View.GONE, activity._webview.getVisibility());
		assertEquals(View.VISIBLE, activity._adWhirlLayout.getVisibility());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void interstitialShowsOnlyAReadyAdAndAlwaysRequestsTheNext() {
		PrincipalAndroid activity = start();
		// The ad requested at launch is ready, so it is shown, and another is requested
		// afterwards.
		activity.mostrarPublicidad();
		ShadowLooper.idleMainLooper();
		assertTrue(log("BCFGAds").endsWith("isReady true\nshowAd\nrequestAd\n"));

		// A new client is not loaded until requestAd, so isReady reports false, nothing is shown,
		// and a request still follows.
		activity.ads = new BCFGAds(activity);
		activity.mostrarPublicidad();
		ShadowLooper.idleMainLooper();
		assertTrue(log("BCFGAds").endsWith("BCFGAds\nisReady false\nrequestAd\n"));
	}

	@Test
	public void wallpaperIsScaledToWidthByHeightAndAMissingAssetSetsNone() {
		PrincipalAndroid activity = start();
		// The arguments are height 30, then width 20, so the stored bitmap is 20 wide and 30 high.
		activity.SetWallPaper("wallpaper.png", 30, 20);
		assertEquals(20, Wallpapers.set.getWidth());
		assertEquals(30, Wallpapers.set.getHeight());

		Wallpapers.set = null;
		activity.SetWallPaper("missing.png", 30, 20);
		assertNull(Wallpapers.set);
	}

	@Test
	public void bootRegistersAirpushAndTheRecurrentNotification() {
		// The boot broadcast runs with no activity, yet it must log the same Airpush and
		// recurrent-notification calls as a launch does.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();

		assertEquals(AIRPUSH, log("Airpush"));
		assertEquals(notification(GlobalInfo.leadBoltRecurrent, true), log("AdController"));
	}
}
