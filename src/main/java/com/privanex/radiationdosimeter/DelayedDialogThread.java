/*
 * A background thread that posts ShowInfoDialogRunnable to the activity's UI thread and then
 * sleeps briefly, so the dialog is built on the UI thread.
 */
package com.privanex.radiationdosimeter;

final class DelayedDialogThread extends Thread {
   final DismissClickListener owner;

   DelayedDialogThread(final DismissClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         this.owner.holder.activity.runOnUiThread(new ShowInfoDialogRunnable(this));
         // The 10 ms sleep comes after the post, so it does not hold back the dialog.
         sleep(10L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
