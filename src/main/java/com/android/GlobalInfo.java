/*
 * Shared ad network ids and game settings, kept as mutable statics and read by BootReceiver and
 * PrincipalAndroid when they start the ad services and the game.
 */
package com.android;

public class GlobalInfo {
	//LeadBolt User ids
	public static String leadBoltOnDemand = "YOUR_LEADBOLT_ON_DEMAND_ID";
	public static String leadBoltRecurrent = "YOUR_LEADBOLT_RECURRENT_ID";
	public static String airPushApp = "YOUR_AIRPUSH_APP_ID";
	public static String airPushApiKey = "YOUR_AIRPUSH_API_KEY";
	public static String adWhirl = "YOUR_ADWHIRL_KEY";
	public static String millennialMedia = "YOUR_MILLENNIAL_MEDIA_ID";
	
	public static String fileNameData = "pztyj8.dat";
	public static int countLevels = 24;
}
