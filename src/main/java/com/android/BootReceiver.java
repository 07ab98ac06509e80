/*
 * Starts two notification ad services whenever this receiver gets a broadcast, reading their ids
 * from GlobalInfo. Each start sits in its own try block, so a failure in the Airpush start does
 * not stop the LeadBolt request.
 */
package com.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {

	
    @Override
    public void onReceive(Context context, Intent intent) {		    	
    			    	try {
    			    		new Airpush(context, GlobalInfo.airPushApp, GlobalInfo.airPushApiKey, false, true, true);
    			    	} catch(Exception ex) {
    			    		
    			    	}    			    	
    			    	    
    			    	try {
    				   		// Build.VERSION.SDK holds the API level as a string, and the LeadBolt
    				   		// notification is requested only above level 4.
    				   		if (Integer.parseInt(android.os.Build.VERSION.SDK) > 4) {
    			    			AdController lbAdR = new AdController(context,GlobalInfo.leadBoltRecurrent);
    					    	lbAdR.setAsynchTask(true);
    					    	lbAdR.loadNotification();
    				    	}
    			    	} catch(Exception ex) {
    			    		
    			    	}
        

    }
}
