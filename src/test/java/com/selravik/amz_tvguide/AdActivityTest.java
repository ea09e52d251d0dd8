/*
 * Checks that AdActivity announces it is initializing, shows its interstitial, reports the close,
 * and only then finishes after a further delay.
 */
package com.selravik.amz_tvguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest
{//BEGIN AdActivityTest
	@Test
	public void interstitialShowsThenActivityFinishesAfterItCloses()
	{//BEGIN interstitialShowsThenActivityFinishesAfterItCloses
		AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
		// InterstitialAd posts its load and its close callbacks to the main looper, so this one
		// idle runs load, show and close in turn.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("Initializing..."));
		assertTrue(ShadowToast.showedToast("Ad is closed!"));
		assertFalse(activity.isFinishing());
		// The finish is delayed: right after the close the activity is not finishing, and 2.5
		// seconds of looper time is enough for it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertTrue(activity.isFinishing());
	}//END interstitialShowsThenActivityFinishesAfterItCloses
}//END AdActivityTest
