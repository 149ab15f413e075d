/*
 * Background thread that posts a ConsentDialogRunnable to the activity's UI thread, where the
 * dialog must be built, then sleeps 10 ms; an interrupt is only printed.
 */
package com.privanex.radiationdosimeter;

final class ConsentDialogThread extends Thread {
    final ConsentThreadButton owner;

    ConsentDialogThread(ConsentThreadButton button) {
        owner = button;
    }

    public final void run() {
        try {
            owner.owner.activity.runOnUiThread(new ConsentDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
