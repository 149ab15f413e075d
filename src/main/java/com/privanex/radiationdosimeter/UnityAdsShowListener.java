/*
 * Unity Ads callbacks for showing an ad; only completion has any effect. On completion it leaves
 * the loading scene if the activity is still in it, clears the ad counter and showing flag, and
 * loads the next "video" ad.
 */
package com.privanex.radiationdosimeter;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState;
import com.unity3d.ads.UnityAds.UnityAdsShowError;

final class UnityAdsShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    UnityAdsShowListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowClick(final String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(final String placementId, final UnityAdsShowCompletionState state) {
        // This uses the same scene-name and engine check as SplashLoaderThread, so a finished ad
        // can also move the activity out of loadingInGameScene.
        if (this.activity.currentSceneName.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.switchToScene();
        }
        this.activity.adCounter = 0;
        this.activity.adShowing = false;
        // The next ad is loaded straight away so that one can be ready for the next show.
        UnityAds.load("video", new UnityAdsLoadListener(this.activity));
    }

    @Override
    public final void onUnityAdsShowFailure(final String placementId, final UnityAdsShowError error, final String message) {
    }

    @Override
    public final void onUnityAdsShowStart(final String placementId) {
    }
}
