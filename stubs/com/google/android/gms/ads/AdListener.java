// Stand-in for the Google Mobile Ads SDK's ad listener (the ad service is not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener
{//BEGIN AdListener
	public void onAdLoaded()
	{}

	public void onAdClosed()
	{}
}//END AdListener
