package com.privanex.radiationdosimeter;

import android.util.Log;

import java.util.Random;

import ads.PromoAdListener;
import util.RandomSource;

/**
 * Forwards promo ad events to analytics and the debug log and reacts when the ad closes.
 */
final class AdCallbackListener
	implements PromoAdListener
{
	final AdLoadingScene scene;

	AdCallbackListener(AdLoadingScene adloadingscene)
	{
		scene = adloadingscene;
	}

	public final void onEvent(String s, String s1)
	{
		scene.activity.logAnalyticsEvent(s, s1);
		// The log line is the event name and value joined with no separator, e.g. "click" + "home"
		// gives "clickhome".
		s = s.concat(s1);
		Random random = RandomSource.random;
		Log.d("MYLOG", s);
	}

	public final void onError(String s, String s1)
	{
		scene.activity.logAnalyticsEvent(s, s1);
		s = s.concat(s1);
		Random random = RandomSource.random;
		Log.d("MYLOG", s);
	}

	public final void onSwitchScene()
	{
		scene.activity.switchToScene();
	}

	/**
	 * Closing the ad from the promo scene finishes the activity; anywhere else the promo sprite
	 * resumes.
	 */
	public final void onAdClosed()
	{
		if (scene.activity.currentSceneName.equals("promoScene"))
		{
			(new ExitThread(scene)).start();
			return;
		} else
		{
			scene.promoSprite.resume();
			return;
		}
	}
}
