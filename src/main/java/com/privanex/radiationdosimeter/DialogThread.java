/*
 * Background thread that posts an ErrorDialogTask to the activity's UI thread, where dialogs must
 * be built, then sleeps 10 ms.
 */
package com.privanex.radiationdosimeter;

final class DialogThread extends Thread {
    final StartupTimerCallback owner;
    DialogThread(StartupTimerCallback owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        try {
            owner.activity.runOnUiThread(new ErrorDialogTask(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
