/*
 * Runs startup steps in a fixed order for the activity of a DelayedUiThread, gated on
 * consentStatus. Analytics and the ads SDK start only for status 1 or 2, and request configuration
 * runs for any positive status. The remote config fetch, ad setup, interstitial loading and
 * consent info loading run for every status; status 3, for example, configures requests but skips
 * analytics.
 */
package com.privanex.radiationdosimeter;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupRunnable2 implements Runnable {
    final DelayedUiThread owner;

    StartupRunnable2(DelayedUiThread thread) {
        owner = thread;
    }

    public final void run() {
        MainActivity activity = owner.activity;
        if (activity.consentStatus > 0 && activity.consentStatus < 3) {
            activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        }
        new RemoteConfigFetchThread(activity).start();
        if (activity.consentStatus > 0) {
            activity.configureRequestConfiguration();
        }
        activity.setupAds();
        activity.loadInterstitialIfConsented();
        if (activity.consentStatus > 0 && activity.consentStatus < 3) {
            activity.initAdsSdk();
        }
        activity.loadConsentInfo();
    }
}
