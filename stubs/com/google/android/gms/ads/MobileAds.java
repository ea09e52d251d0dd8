// Stand-in for the Google Mobile Ads SDK's entry point (the ad service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds
{//BEGIN MobileAds
	public static void initialize(Context context, String applicationCode)
	{}//No Ad Service To Reach
}//END MobileAds
