/*
 * Background thread that posts an InfoDialogRunnable to the activity's UI thread, then sleeps 10
 * ms; an interrupt during the sleep is only printed.
 */
package com.privanex.radiationdosimeter;

final class UiPollThread extends Thread {
    final MainActivity activity;

    UiPollThread(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            activity.runOnUiThread(new InfoDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
