/*
 * Background thread that posts a ShowTermsDialogRunnable to the activity's UI thread, then sleeps
 * 10 ms. An interrupt during the sleep is only printed.
 */
package com.privanex.radiationdosimeter;

final class UiPollingThread extends Thread {
    final DialogDismissClickListener listener;

    UiPollingThread(DialogDismissClickListener dialogDismissClickListener) {
        this.listener = dialogDismissClickListener;
    }

    @Override
    public final void run() {
        try {
            this.listener.holder.activity.runOnUiThread(new ShowTermsDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
