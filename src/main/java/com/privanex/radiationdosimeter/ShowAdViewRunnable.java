package com.privanex.radiationdosimeter;

import android.view.View;

/**
 * A Runnable that makes the activity's adView visible, for posting to the UI thread.
 */
final class ShowAdViewRunnable implements Runnable {
   final MainActivity activity;

   ShowAdViewRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.adView.setVisibility(View.VISIBLE);
   }
}
