/*
 * Keeps MainActivity's adLoading flag in step with two callbacks from the r0 ad listener. f clears
 * the flag and shows the banner while consentStatus is below 3. It then calls popupAd.Y(), or
 * loads the Unity banner when popupAd is null. h sets the flag and calls notifyAdsIfScene.
 */
package com.privanex.radiationdosimeter;

import r0.AdListener;

final class AdStateListener extends AdListener {
   final MainActivity activity;

   AdStateListener(final MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void f(final r0.j_2 error) {
      this.activity.adLoading = false;
      if (this.activity.consentStatus < 3) {
         this.activity.showBannerIfAllowed();
      }

      if (this.activity.popupAd != null) {
         this.activity.popupAd.Y();
      } else {
         MainActivity.loadUnityBanner(this.activity);
      }

   }

   @Override
   public final void h() {
      this.activity.adLoading = true;
      MainActivity.notifyAdsIfScene(this.activity);
   }
}
