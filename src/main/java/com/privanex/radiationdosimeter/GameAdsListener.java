/*
 * Ad listener for interface C that acts in only two of its callbacks: d resets adCounter and
 * leaves the loading scene once the engine exists, and b initializes adManager whatever the
 * consent flag says.
 */
package com.privanex.radiationdosimeter;

import b0.B_2;
import b0.C;

final class GameAdsListener implements C {

	final MainActivity activity;

	GameAdsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() { }

	@Override
	public void a() { }

	@Override
	public void c(B_2 name) { }

	@Override
	public void d() {
		activity.adCounter = 0;
		if (activity.currentSceneName.equals("loadingInGameScene") && activity.mEngine != null)
			activity.switchToScene();
	}

	@Override
	public void b(boolean consentAvailable) {
		activity.adManager.init(activity);
	}

}
