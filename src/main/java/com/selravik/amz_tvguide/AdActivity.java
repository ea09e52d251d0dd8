package com.selravik.amz_tvguide;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdActivity extends Activity 
{
	
InterstitialAd mInterstitialAd;
	
	MainActivity mainAC;
    AdActivity actAd;
    private String TAG = AdActivity.class.getSimpleName();
    
    
    String stradtime = "";
    
    String str_launch_internet = "";
    String strAd_Done = "";
    
@Override
protected void onCreate(Bundle savedInstanceState)

{
ADRTLogCatReader.onContext(this,"com.aide.ui");


super.onCreate(savedInstanceState);

mainAC = MainActivity.instance;
actAd = this;


mInterstitialAd = new InterstitialAd(this);



mInterstitialAd.setAdUnitId(getString(R.string.tv_interstitial_full_screen));


AdRequest adRequest = new AdRequest.Builder().build();
mInterstitialAd.loadAd(adRequest);

// The listener is attached after loadAd; it relies on load callbacks arriving on the main thread
// later, not during this call.
mInterstitialAd.setAdListener(new InterstitialAdListener());

View v = null;
Toast.makeText(getApplicationContext(), "Initializing...", Toast.LENGTH_LONG).show();	
Ad_Time_Limit(v);

}

private void showInterstitial()
{
	   if (mInterstitialAd.isLoaded()) 
	   {
	       mInterstitialAd.show();
	   }
}

public void Ad_Time_Limit(View v)
{	
	// Fallback timer: 9000 ms after onCreate, AdTimeoutTask decides whether to exit without an ad.
	new Handler().postDelayed(new AdTimeoutTask(), 9000); // proceed after wait
}

class AdTimeoutTask implements Runnable
{
	@Override
	public void run() 
	{
		View v = null;
		
		// Only an ad that never finished loading within 9 s ends the activity from here; once
		// onAdLoaded sets stradtime, closing is left to onAdClosed. Marking the fallback keeps a
		// later ad from being shown.
		if (stradtime.equals(""))
		{
			stradtime = "timeout";
			if (strAd_Done.equals(""))
			{
			}
			Timer_End(v);
		}
	}
}

public void Exit2(View v)
{
	finish();
}




public void Timer_End(View v)
{	
	new Handler().postDelayed(new ExitTask(), 2500); // proceed after wait
}

class ExitTask implements Runnable
{
	@Override
	public void run() 
	{
		finish();
	}
}


class InterstitialAdListener extends AdListener 
{
	
	@Override
	public void onAdLoaded()
	{
		// Must be set before the timeout runs, so a loaded ad is not cut off by the 9 s fallback;
		// an ad that loads after the fallback has fired is not shown.
		if (stradtime.equals(""))
		{
			stradtime = "ad";
		    showInterstitial();
		}
	}
	
	@Override
	public void onAdClosed()
	{
		View v = null;
		Toast.makeText(getApplicationContext(), "Ad is closed!", Toast.LENGTH_SHORT).show();
		
		if (strAd_Done.equals(""))
		{
		}

	     // After the ad is dismissed the activity still waits 2500 ms before finishing.
	     Timer_End(v);
	}

}

}
