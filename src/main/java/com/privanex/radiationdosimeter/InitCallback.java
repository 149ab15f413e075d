/*
 * Forwards the consent init-complete callback to the activity's static onInitComplete handler.
 */
package com.privanex.radiationdosimeter;

import consent.InitListener;

final class InitCallback
	implements InitListener
{
	final MainActivity activity;

	InitCallback(MainActivity mainactivity)
	{
		activity = mainactivity;
	}

	public final void onInit()
	{
		MainActivity.onInitComplete(activity);
	}
}
