/*
 * Handles the Unity Ads initialization result. On success it sets unityInitialized, starts loading
 * the "video" placement when ads are enabled, and shows the banner if one was requested before
 * initialization; failure changes no state.
 */
package com.privanex.radiationdosimeter;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsInitListener implements IUnityAdsInitializationListener {

	final MainActivity activity;

	UnityAdsInitListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInitializationComplete() {
		activity.unityInitialized = true;
		if (activity.unityAdsEnabled) {
			// Cleared before the load so the flag stays false until UnityAdsLoadListener reports
			// the ad as loaded.
			activity.unityAdReady = false;
			UnityAds.load("video", new UnityAdsLoadListener(activity));
		}
		if (activity.showBannerOnInit) {
			activity.showBannerIfAllowed();
		}
	}

	@Override
	public void onInitializationFailed(UnityAds.UnityAdsInitializationError lastError, String lastMessage) {
	}
	
}
