/*
 * A Runnable that calls requestLayout on the activity's adContainer, so it can be posted to the UI
 * thread.
 */
package com.privanex.radiationdosimeter;

final class RequestLayoutRunnable implements Runnable {
   final MainActivity activity;

   RequestLayoutRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.adContainer.requestLayout();
   }
}
