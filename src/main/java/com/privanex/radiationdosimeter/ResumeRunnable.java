/*
 * On run, calls e on the activity's adRequest, passing the activity, and then clears the loading
 * flag that AdLoadCallback.c set.
 */
package com.privanex.radiationdosimeter;

final class ResumeRunnable implements Runnable {

    final MainActivity activity;

    ResumeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adRequest.e(activity);
        activity.loading = false;
    }
}
