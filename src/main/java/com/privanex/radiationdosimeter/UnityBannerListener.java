/*
 * Unity Ads banner callback. When a banner loads, it logs the event, updates the activity's banner
 * visibility and calls notifyAdsIfScene. Failure, click and leave-application events are ignored.
 */
package com.privanex.radiationdosimeter;

import android.util.Log;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

final class UnityBannerListener implements BannerView.IListener {
    final MainActivity activity;

    UnityBannerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        Log.d("MYLOG", "onUnityBannerLoaded");
        MainActivity.updateUnityBannerVisibility(activity);
        MainActivity.notifyAdsIfScene(activity);
    }

    /**
     * A failed load leaves the activity untouched, so only a successful load changes banner
     * visibility.
     */
    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
    }
}
