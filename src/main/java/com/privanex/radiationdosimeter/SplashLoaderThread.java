/*
 * A background thread that waits 0.8 s, asks the activity to show an ad and stores its start time,
 * then waits another 2.8 s before leaving the loading scene.
 */
package com.privanex.radiationdosimeter;

final class SplashLoaderThread extends Thread {
    final MainActivity activity;
    final long startTime;

    SplashLoaderThread(final MainActivity activity, final long startTime) {
        super();
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(800L);
            activity.showNextAd();
            activity.loadingStartTime = this.startTime;
            Thread.sleep(2800L);
            // The switch happens only if the activity is still in loadingInGameScene and has an
            // engine. An interrupt during either sleep skips every later step.
            if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
                activity.switchToScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
