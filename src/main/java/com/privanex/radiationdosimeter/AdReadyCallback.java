package com.privanex.radiationdosimeter;

import consent.ReadyListener;
import messaging.ConsentProvider;

/**
 * After consent info is ready, loads the consent form only when one is available, status is 2 and
 * consentStatus is 0.
 */
final class AdReadyCallback
	implements ReadyListener
{
	final MainActivity activity;

	AdReadyCallback(MainActivity mainactivity)
	{
		activity = mainactivity;
	}

	public final void onReady()
	{
		if (activity.consentInformation.isFormAvailable() && activity.consentInformation.getStatus() == 2 && activity.consentStatus == 0)
		{
			ConsentProvider.get(activity).getFormLoader().load(new ConsentFormLoadCallback(activity), new RefreshCallback(activity));
			return;
		} else
		{
			// Any other case finishes the consent step at once without a form.
			MainActivity.onConsentDone(activity);
			return;
		}
	}
}
