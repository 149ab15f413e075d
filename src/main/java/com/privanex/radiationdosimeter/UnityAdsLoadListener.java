/*
 * Sets the activity's unityAdReady flag once a placement finishes loading. A failed load leaves
 * the flag as it was, which is false after UnityAdsInitListener starts a load.
 */
package com.privanex.radiationdosimeter;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {

	final MainActivity activity;

	UnityAdsLoadListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUnityAdsAdLoaded(String placementId) {
		activity.unityAdReady = true;
	}

	@Override
	public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
	}
	
}
