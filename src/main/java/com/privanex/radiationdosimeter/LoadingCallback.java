/*
 * Handles three r0.i_2 callbacks for the request that AdLoadCallback attached it to. e resets
 * requestState to 0, and c clears adRequest. b clears adRequest, calls loadInterstitialAd, may
 * leave the loading scene, and resets requestState.
 */
package com.privanex.radiationdosimeter;

final class LoadingCallback extends r0.i_2 {
    final AdLoadCallback owner;

    LoadingCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void e() {
        owner.activity.requestState = 0;
    }

    @Override
    public void c(r0.a_2 error) {
        owner.activity.adRequest = null;
    }

    @Override
    public void b() {
        MainActivity activity = owner.activity;
        activity.adRequest = null;
        activity.loadInterstitialAd();
        // The scene switch happens only while loadingInGameScene is current and the engine exists.
        if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.switchToScene();
        }
        activity.requestState = 0;
    }
}
