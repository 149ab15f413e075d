package com.privanex.radiationdosimeter;

final class ShowPViewRunnable implements Runnable {
   final MainActivity activity;

   ShowPViewRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // 0 is View.VISIBLE.
      this.activity.adView.setVisibility(0);
   }
}
