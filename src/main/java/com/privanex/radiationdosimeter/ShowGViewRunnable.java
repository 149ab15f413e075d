package com.privanex.radiationdosimeter;

import android.view.View;

final class ShowGViewRunnable implements Runnable {
   final MainActivity activity;

   ShowGViewRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.bannerView.setVisibility(View.VISIBLE);
   }
}
