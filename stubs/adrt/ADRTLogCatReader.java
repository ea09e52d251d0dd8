// Stand-in for the AIDE IDE's logcat hook (com.aide.ui, a host program that is not here):
// the IDE reads the app's logcat through it; without the IDE there is nothing to hand on to.
package adrt;

import android.content.Context;

public class ADRTLogCatReader
{//BEGIN ADRTLogCatReader
	public static void onContext(Context context, String idePackage)
	{}//Nothing Reads The Log Here
}//END ADRTLogCatReader
