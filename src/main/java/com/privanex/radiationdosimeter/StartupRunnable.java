package com.privanex.radiationdosimeter;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Runs on the UI thread once startup begins; the order of ad preparation, data loading and
 * analytics matters.
 */
final class StartupRunnable
	implements Runnable
{
	final StartupThread owner;

	StartupRunnable(StartupThread startupthread)
	{
		super();
		owner = startupthread;
	}

	public final void run()
	{
		MainActivity mainactivity = owner.activity;
		// Ad preparation runs before startup data loads only when consentStatus is positive.
		if (mainactivity.consentStatus > 0)
		{
			mainactivity.prepareAds();
		}
		mainactivity.loadStartupData();
		mainactivity.completeStartup();
		// Analytics and the ads SDK start only for consentStatus 1 or 2, after startup completes.
		if (mainactivity.consentStatus > 0 && mainactivity.consentStatus < 3)
		{
			mainactivity.firebaseAnalytics = FirebaseAnalytics.getInstance(mainactivity);
		}
		if (mainactivity.consentStatus > 0 && mainactivity.consentStatus < 3)
		{
			mainactivity.initAdsSdk();
		}
	}
}
