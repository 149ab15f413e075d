/*
 * Routes promo sprite callbacks back into the activity. Events and errors go to analytics and the
 * debug log, and scene-switch requests go to the activity. Closing an ad either finishes the
 * activity or resumes the promo sprite, depending on the current scene.
 */
package com.privanex.radiationdosimeter;

import android.util.Log;

import ads.PromoAdListener;

final class AdCallbackListener
	implements PromoAdListener
{
	final AdLoadingScene scene;

	AdCallbackListener(AdLoadingScene adloadingscene)
	{
		scene = adloadingscene;
	}

	public final void onEvent(String name, String value)
	{
		scene.activity.logAnalyticsEvent(name, value);
		// value must be non-null, because String.concat throws on null, and the analytics call has
		// already run by then.
		name = name.concat(value);
		Log.d("MYLOG", name);
	}

	public final void onError(String name, String value)
	{
		scene.activity.logAnalyticsEvent(name, value);
		name = name.concat(value);
		Log.d("MYLOG", name);
	}

	public final void onSwitchScene()
	{
		scene.activity.switchToScene();
	}

	public final void onAdClosed()
	{
		// In "promoScene" the activity is finished through ExitThread; any other scene name
		// resumes the promo sprite. currentSceneName must be non-null here.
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
