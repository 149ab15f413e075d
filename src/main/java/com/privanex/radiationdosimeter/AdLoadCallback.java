/*
 * Connects B0.b_2 callbacks to MainActivity state. c keeps the request and attaches a
 * LoadingCallback to it. b drops the request, starts or defers a Unity Ads "video" load, and then
 * reveals the home scene's promo sprite if that scene has not loaded.
 */
package com.privanex.radiationdosimeter;

import com.unity3d.ads.UnityAds;

final class AdLoadCallback extends B0.b_2 {
    final MainActivity activity;

    AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object interstitial) {
        B0.a_2 request = (B0.a_2) interstitial;
        activity.loading = true;
        activity.beginLoading();
        activity.adRequest = request;
        // The LoadingCallback holds this object, so it reaches the same activity.
        request.c(new LoadingCallback(this));
    }

    @Override
    public void b(r0.j_2 error) {
        activity.adRequest = null;
        // There are three cases. If Unity Ads is neither initialized nor initializing,
        // initialization starts and the load waits on pendingInit. If it is initializing, only
        // pendingInit is set. If it is initialized, the load starts at once.
        if (!activity.unityInitialized && !activity.unityInitializing) {
            activity.pendingInit = true;
            activity.initUnityAds();
        } else if (!activity.unityInitialized && activity.unityInitializing) {
            activity.pendingInit = true;
        } else if (activity.unityInitialized) {
            activity.loadPending = false;
            UnityAds.load("video", new UnityAdsLoadListener(activity));
        }

        AdLoadingScene homeScene = activity.homeAdsScene;
        if (homeScene != null && !homeScene.isLoaded()) {
            if (!homeScene.promoSprite.isShown()) {
                homeScene.promoSprite.show();
            }
        }
    }
}
