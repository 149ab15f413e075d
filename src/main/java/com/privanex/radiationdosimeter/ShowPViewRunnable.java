package com.privanex.radiationdosimeter;

import android.view.View;

final class ShowPViewRunnable implements Runnable {
   final MainActivity activity;

   ShowPViewRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.adView.setVisibility(View.VISIBLE);
   }
}
