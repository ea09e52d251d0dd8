// Stand-in for the Google Mobile Ads SDK's full-screen ad (the ad service is not rebuilt here).
// There is no ad to fetch or look at: a load completes, and a shown ad closes, later on the
// main looper, never during the call, as the real callbacks arrive.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{//BEGIN InterstitialAd
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean loaded = false;

	public InterstitialAd(Context context)
	{}

	public void setAdUnitId(String adUnitId)
	{}//Every Unit Serves The Same Blank Ad

	public void setAdListener(AdListener listener)
	{this.listener = listener;}

	public boolean isLoaded()
	{return loaded;}

	public void loadAd(AdRequest request)
	{//BEGIN loadAd
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				loaded = true;
				if (listener != null) {listener.onAdLoaded();}
			}
		});
	}//END loadAd

	public void show()
	{//BEGIN show
		// The Real SDK Needs The Unit Set Before loadAd And Throws Otherwise; Here It Is Ignored.
		if (!loaded) {return;}
		loaded = false;
		// Here The Ad Closes On The Next Looper Pass With No Screen Shown; With The Real SDK It
		// Closes Only When The User Dismisses It.
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null) {listener.onAdClosed();}
			}
		});
	}//END show
}//END InterstitialAd
