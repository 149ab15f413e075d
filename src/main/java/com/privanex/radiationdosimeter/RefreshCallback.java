package com.privanex.radiationdosimeter;

/**
 * Callback of a consent form that failed to load: the activity asks for the consent information
 * again; the error itself is ignored.
 */
final class RefreshCallback implements k1.h_2 {
    final MainActivity activity;

    RefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void a(A0.G_2 result) {
        activity.loadConsentInfo();
    }
}
