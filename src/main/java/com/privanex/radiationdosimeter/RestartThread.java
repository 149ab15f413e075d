package com.privanex.radiationdosimeter;

/**
 * First start without an answer: hands the consent form or the terms dialog to the UI thread.
 */
final class RestartThread extends Thread {
    final StartupTimerCallback callback;

    RestartThread(StartupTimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The dialog must be built on the UI thread; this thread only posts it and then ends.
            callback.activity.runOnUiThread(new FinishOrPromptRunnable(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
