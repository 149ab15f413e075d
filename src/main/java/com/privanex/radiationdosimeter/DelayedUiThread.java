/*
 * A background thread that waits 200 ms and then posts a StartupRunnable2 to the activity's UI
 * thread.
 */
package com.privanex.radiationdosimeter;

final class DelayedUiThread extends Thread {
    final MainActivity activity;

    DelayedUiThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200);
            activity.runOnUiThread(new StartupRunnable2(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }
}
