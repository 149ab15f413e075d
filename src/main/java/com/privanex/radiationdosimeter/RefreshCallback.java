package com.privanex.radiationdosimeter;

/**
 * Callback that refreshes the activity's data whenever a result arrives; the result itself is
 * ignored.
 */
final class RefreshCallback implements k1.h_2 {
    final MainActivity activity;

    RefreshCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void a(A0.G_2 result) {
        MainActivity.refreshData(activity);
    }
}
