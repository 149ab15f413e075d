package com.privanex.radiationdosimeter;

final class FinishOrPromptRunnable implements Runnable {
    final RestartThread holder;

    FinishOrPromptRunnable(RestartThread holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Shows the consent form when ads are ready, otherwise the terms dialog.
        MainActivity activity = holder.callback.activity;
        if (activity.adsReady) {
            MainActivity.showConsentForm(activity);
        } else {
            new TermsDialog(holder.callback.activity).show2();
        }
    }

}
