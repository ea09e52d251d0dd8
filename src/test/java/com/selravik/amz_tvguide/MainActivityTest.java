package com.selravik.amz_tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{//BEGIN MainActivityTest
	@Test
	public void launchShowsSplashAsksPermissionStartsAdAndLoadsChannels()
	{//BEGIN Job 1
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlsplash).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.rlmain).getVisibility());
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("History Channel", activity.strCh_Name[1]);
		assertEquals("CNN", activity.strCh_Name[80]);
		assertNull(activity.strCh_Name[81]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
		assertEquals(View.GONE, activity.findViewById(R.id.rlsplash).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rlmain).getVisibility());
	}//END Job 1
}//END MainActivityTest
