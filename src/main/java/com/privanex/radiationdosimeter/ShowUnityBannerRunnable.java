package com.privanex.radiationdosimeter;

import android.view.View;

/**
 * A Runnable that makes the activity's Unity bannerView visible, for posting to the UI thread.
 */
final class ShowUnityBannerRunnable implements Runnable {
   final MainActivity activity;

   ShowUnityBannerRunnable(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.bannerView.setVisibility(View.VISIBLE);
   }
}
