/*
 * Background thread that sets up remote config on the activity. It registers a map of defaults,
 * then attaches a RemoteConfigListener to the result of remoteConfig.d(). The listener later
 * copies fetched values back onto the same activity fields. Any exception during setup is printed,
 * and no listener is attached.
 */
package com.privanex.radiationdosimeter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

final class RemoteConfigFetchThread extends Thread
{
	final MainActivity activity;

	RemoteConfigFetchThread(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	public final void run()
	{
		try
		{
			activity.remoteConfig = FirebaseRemoteConfig.getInstance();
			// Most defaults come from the activity's current fields. The rating, exit-ad and
			// children-banner keys use fixed strings.
			HashMap<String, Object> defaults = new HashMap<String, Object>();
			defaults.put("max_ad_content_rating", "G"); //default value for max ad content rating
			defaults.put("interstitial_period", activity.interstitialPeriod); //default interstitial ad period
			defaults.put("show_ad_on_exit", "false"); //no ad on exit by default
			defaults.put("show_banner_for_children", "true"); //banner for children shown by default
			defaults.put("more_button_mode", activity.moreButtonMode);
			defaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
			defaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
			defaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
			defaults.put("direct_button_mode", activity.directButtonMode);
			defaults.put("more_button_other_value", activity.moreButtonOtherValue);
			defaults.put("show_my_review_window", activity.showReviewWindow);
			defaults.put("minimum_rating_for_review", activity.minimumRatingForReview);
			defaults.put("ask_for_review_during_the_game", activity.askForReviewDuringGame);
			activity.remoteConfig.i(defaults);
			// The listener keeps this thread only to reach the activity.
			activity.remoteConfig.d().addCompleteListener(new RemoteConfigListener(this));
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
}
