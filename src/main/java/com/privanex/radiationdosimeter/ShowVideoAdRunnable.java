/*
 * A Runnable that calls UnityAds.show for the "video" placement with default show options. It
 * reports to a UnityAdsShowListener bound to the same activity.
 */
package com.privanex.radiationdosimeter;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

final class ShowVideoAdRunnable implements Runnable {

    final MainActivity activity;

    ShowVideoAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UnityAds.show(activity,
                "video",
                new UnityAdsShowOptions(),
                new UnityAdsShowListener(activity));
    }
}
