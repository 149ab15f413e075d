package com.privanex.radiationdosimeter;

/**
 * Listener that, when the consent state reads 3, records consent, starts loading threads and saves
 * the choice.
 */
final class ConsentAcceptListener implements k1.c_2 {
    final MainActivity activity;

    ConsentAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        if (activity.consentInformation.a() == 3) {
            // The consent status is set before the threads start and before the preferences are
            // saved, so both already see status 1.
            activity.consentStatus = 1;
            activity.startLoadingThreads();
            activity.savePreferences();
            activity.saveConsentResult("I accept");
        }
    }
}
