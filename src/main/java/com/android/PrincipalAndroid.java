/*
 * Hosts the libGDX game Principal in a full-screen activity with an AdWhirl banner at the bottom,
 * and answers the game's requests through IActivityRequestHandler. onCreate starts the ad
 * services, builds the layout and requests a Millennial Media interstitial. The game's iniciarPush
 * and mostrarPublicidad calls post message codes 99 and 97 to handler, which does the LeadBolt and
 * BCFGAds work on the thread that built the activity. A back press first hides a visible _webview,
 * then goes to the game, then falls to the default handling.
 */
package com.android;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.Leadbolt.AdController;
import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;
import com.airpush.android.Airpush;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.bestcoolfungames.adsclient.BCFGAds;
import com.desktop.IActivityRequestHandler;
import com.desktop.Principal;
import com.millennialmedia.android.MMAdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class PrincipalAndroid extends AndroidApplication implements IActivityRequestHandler, AdWhirlLayout.AdWhirlInterface{
	/**
	 * Static, so the reference stays past one activity object; onCreate replaces it each time.
	 */
	static Principal _game = null;
	WebView _webview=null;
    AdWhirlLayout _adWhirlLayout=null;
    /**
     * Shared by all instances; onDestroy sets it to null so the next onCreate builds a fresh view.
     */
    static MMAdView interAdView = null;
    public BCFGAds ads;
    /**
     * Targeting values for the interstitial, filled in onCreate before the MMAdView is built.
     */
    Hashtable<String, String> _map = new Hashtable<String, String>();
    boolean _hasShownGreyStripe = false;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){		
		boolean val = false;
		// Only the first BACK event (repeat count 0) is intercepted; key repeats and other keys go
		// straight to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {				
				if (_webview!=null && _webview.getVisibility() == View.VISIBLE){
					_webview.setVisibility(View.GONE);
					if (_adWhirlLayout!=null)
						_adWhirlLayout.setVisibility(View.VISIBLE);
					val = true;
				}else /*Back button*/
				if (_game!=null ){
					val = _game.BackButtonPressed();
				}
		}
		// If neither the web view nor the game consumed the key, the activity's default handling
		// runs.
		if (val == false)		
			val = super.onKeyDown(keyCode, event);				
		
		return val;
	}
	
	@Override
    public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		//Airpush
    	try{
		    	new Airpush(getApplicationContext(), GlobalInfo.airPushApp, GlobalInfo.airPushApiKey, false, true, true);
	    }catch(Exception ex){
	    	ex.getMessage();
	    }
    	
    	try{		    	
	    	if (Integer.parseInt(android.os.Build.VERSION.SDK) > 4){
		    	AdController lbAdR = new AdController(getApplicationContext(),GlobalInfo.leadBoltRecurrent);
		    	lbAdR.setAsynchTask(true);
		    	lbAdR.loadNotification();
	    	}
    	}catch(Exception ex){
    	}
    	
    	// An ad is requested early so that one may already be ready when mostrarPublicidad later
    	// checks isReady.
    	try{
    		ads = new BCFGAds(this);
    		ads.requestAd();    		
    	}catch(Exception e){
    		e.getMessage();
    	}
		
		_map.put("age", "10-80");
	    _map.put("Keywords", "video games casual hard challenge fun difficult");
	    _map.put("gender", "unknown"); 		
        
        RelativeLayout.LayoutParams relativeParams;
        
        RelativeLayout layout = new RelativeLayout(this);
        
        // set adWhirl configuration expire timeout    
        AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
        
        

        layout.setKeepScreenOn(true);      
            
              // setting up AdWhirl targeting  
            
              AdWhirlTargeting.setGender(AdWhirlTargeting.Gender.UNKNOWN);  
              AdWhirlTargeting.setKeywords("video games casual hard challenge fun difficult");   
              AdWhirlTargeting.setTestMode(false);     
            
        int Width_px = 320, Height_px = 52;  
        _adWhirlLayout = new AdWhirlLayout(this, GlobalInfo.adWhirl);    
         
        _adWhirlLayout.setGravity(Gravity.BOTTOM);  
        
        // Density turns the 320x52 banner size into pixels; at density 1.5 the maximum becomes
        // 480x78.
        final float density = getResources().getDisplayMetrics().density;  
        _adWhirlLayout.setAdWhirlInterface(this);   
        _adWhirlLayout.setMaxWidth((int) (Width_px * density));   
        _adWhirlLayout.setMaxHeight((int) (Height_px * density)); 
        
        
        layout.setGravity(Gravity.BOTTOM);
        _game = new Principal(this, GlobalInfo.fileNameData, GlobalInfo.countLevels);
        
        // requestWindowFeature must run before any content is added, so it comes ahead of
        // addContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);   
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        
        // create the layout
        addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));        
        
        View gameView = initializeForView(_game, false, new FillResolutionStrategy(), 0);
        // add the views to the layout
        
        relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.BELOW);     
        relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is anchored to the bottom and the game view to the top; bringToFront below
        // keeps the banner drawn over the game where they overlap.
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        
        layout.addView(_adWhirlLayout, relativeParams);
        
        relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);     
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);   
        layout.addView(gameView, relativeParams);
        
        _adWhirlLayout.bringToFront();
        
        layout.invalidate();
              
              
        // The static view is released in onDestroy, so each activity creates its own, and an ad
        // is requested on every onCreate.
        if (interAdView==null)
    		interAdView = new MMAdView(this, GlobalInfo.millennialMedia, "MMFullScreenAdLaunch", true, _map);
    	// callForAd runs on every onCreate, whether the view was just built or kept from an
    	// earlier instance.
    	interAdView.callForAd();        
	}

	public void UnlockAchivement(String achievement) {
		
	}

	public void postScore(int points, int level, int credits) {
		
	}

	@Override
	public void ShowVideoAd() {
		
	}
	
	@Override
	public void onDestroy() {
		interAdView = null;
		super.onDestroy();
	}	
	
	
	@Override
    public void adWhirlGeneric() {
    }
	
	/**
	 * Opens the named APK asset and decodes it; decodeStream returns null for data it cannot
	 * decode, and an IOException from open reaches the caller.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException {
	   AssetManager assetManager = getAssets();

	   InputStream istr = assetManager.open(strName);
	   Bitmap bitmap = BitmapFactory.decodeStream(istr);
	   istr.close();

	   return bitmap;
	}
	
	/**
	 * Load and set failures are ignored, so the call does nothing when the asset is missing.
	 * createScaledBitmap takes width before height, the reverse of this method's parameter order.
	 */
	@Override
	public void SetWallPaper(String wallPaperID, int height_out_px, int width_out_px){
		Bitmap bitmap = null;
		try {
			bitmap = getBitmapFromAsset(wallPaperID);
		} catch (IOException e) {			
		}			
		
		// the asset may be missing or undecodable
		if (wallPaperID!=null && bitmap!=null){
			bitmap = Bitmap.createScaledBitmap(bitmap, width_out_px, height_out_px, true);
			try {				
				 getApplicationContext().setWallpaper(bitmap);
			} 
			catch (IOException e) {
			}			
		}			
	}

	@Override
	public void iniciarPush() {
		// The LeadBolt work runs later on handler, not on the caller's thread.
		handler.sendEmptyMessage(99);
	}

	@Override
	public void finalizar() {
		// iniciarPush only posts a message, so finish is called before the on-demand notification
		// is actually requested.
		iniciarPush();		
		super.finish();
	}

	@Override
	public void mostrarPublicidad() {
		// Code 97 makes handler show a ready BCFGAds ad and request the next one.
		handler.sendEmptyMessage(97);
	}
	
	protected Handler handler=new Handler(){
		  @Override
		  public void handleMessage(Message msg){
		    switch (msg.what) {
		    case 99:
		    	try{		    	
			    	if (Integer.parseInt(android.os.Build.VERSION.SDK) > 4){
				    	 AdController lbAdOnDemand = new AdController(getApplicationContext(),GlobalInfo.leadBoltOnDemand);
				    	 // Unlike the recurrent notification in onCreate, the on-demand one is
				    	 // loaded with setAsynchTask(false).
				    	 lbAdOnDemand.setAsynchTask(false);
				    	 lbAdOnDemand.loadNotification();
			    	}
		    	}catch(Exception ex){
		    	}
		      break;
		      
		    case 97:
		    try{		    	
		    	
		       if (ads.isReady()){
		    	   ads.showAd(PrincipalAndroid.this);
		       }
		       // A new ad is requested whether or not one was shown, so a later call may find it
		       // ready; if ads was never created, the resulting exception is swallowed here.
		       ads.requestAd();		       	
		    }catch(Exception ex){
		    	
		    }
		    }
		  }
	};
}
