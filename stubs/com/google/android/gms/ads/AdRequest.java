// Stand-in for the Google Mobile Ads SDK's ad request (the ad service is not rebuilt here).
package com.google.android.gms.ads;

public class AdRequest
{//BEGIN AdRequest
	private AdRequest()
	{}

	public static class Builder
	{//BEGIN Builder
		public AdRequest build()
		{return new AdRequest();}
	}//END Builder
}//END AdRequest
