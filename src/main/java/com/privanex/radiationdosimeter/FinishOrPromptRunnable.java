/*
 * On run, reaches the activity through the RestartThread's callback. It shows the consent form
 * when adsReady is set and a TermsDialog otherwise.
 */
package com.privanex.radiationdosimeter;

final class FinishOrPromptRunnable implements Runnable {
    final RestartThread thread;

    FinishOrPromptRunnable(RestartThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        MainActivity activity = thread.callback.activity;
        if (activity.adsReady) {
            MainActivity.showConsentForm(activity);
        } else {
            new TermsDialog(thread.callback.activity).show();
        }
    }

}
