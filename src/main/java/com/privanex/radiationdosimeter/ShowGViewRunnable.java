package com.privanex.radiationdosimeter;

final class ShowGViewRunnable implements Runnable {
   final MainActivity activity;

   ShowGViewRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // 0 is View.VISIBLE.
      this.activity.bannerView.setVisibility(0);
   }
}
