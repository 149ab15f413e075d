/*
 * Receives the loaded consent form, stores it on the activity, then passes control to the
 * activity's static form-loaded handler.
 */
package com.privanex.radiationdosimeter;

import consent.FormLoadListener;
import messaging.LoadedForm;

final class ConsentFormLoadCallback
	implements FormLoadListener
{
	final MainActivity activity;

	ConsentFormLoadCallback(MainActivity mainactivity)
	{
		activity = mainactivity;
	}

	public final void onFormLoaded(LoadedForm form)
	{
		// The form is stored before the handler call, so that handler can read consentForm.
		activity.consentForm = form;
		MainActivity.onConsentFormLoaded(activity);
	}
}
