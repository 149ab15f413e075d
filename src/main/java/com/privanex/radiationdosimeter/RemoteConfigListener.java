/*
 * Applies fetched remote config values to the activity once the fetch succeeds; a failed result
 * changes nothing. The settings are the ad content rating (only for consentStatus below 3), a
 * range-checked interstitial period, the exit ad, the children banner, several button and offline
 * modes, and review prompts. Modes are also pushed into the home ad scene and popup ad when these
 * exist. Most reads sit in their own try, so one bad key leaves the others applied, and an outer
 * catch silently ends processing on any other exception.
 */
package com.privanex.radiationdosimeter;

import tasks.CompleteListener;
import tasks.TaskResult;

final class RemoteConfigListener
	implements CompleteListener
{
	final RemoteConfigFetchThread thread;

	RemoteConfigListener(RemoteConfigFetchThread remoteconfigfetchthread)
	{
		thread = remoteconfigfetchthread;
	}

	public final void onComplete(TaskResult result)
	{
		if (result.isSuccessful())
		{
			String rating;
			long period;
			try
			{
				rating = thread.activity.remoteConfig.getString("max_ad_content_rating"); //gets configurable max ad content rating
				// The rating is applied only for consentStatus below 3, and only when the value is
				// exactly one of G, T, PG or MA; anything else leaves the current rating.
				if (thread.activity.consentStatus < 3)
				{
					// Matching the hashCode first and then equals confirms the exact string. 2551
					// is "PG".hashCode() (80·31 + 71), and 2452 is "MA".hashCode() (77·31 + 65).
					switch (rating.hashCode())
					{
					default:
						break;

					case 71: // 'G'
						if (rating.equals("G"))
						{
							thread.activity.maxContentRating = "G";
						}
						break;

					case 84: // 'T'
						if (rating.equals("T"))
						{
							thread.activity.maxContentRating = "T";
						}
						break;

					case 2551: 
						if (rating.equals("PG"))
						{
							thread.activity.maxContentRating = "PG";
						}
						break;

					case 2452: 
						if (rating.equals("MA"))
						{
							thread.activity.maxContentRating = "MA";
						}
						break;
					}
				}
				
				try
				{
					// The key is built from the current period; for example, a period of 60000
					// reads "interstitial_period_60000".
					period = thread.activity.remoteConfig.getLong((new StringBuilder("interstitial_period_")).append(Long.toString(thread.activity.interstitialPeriod)).toString()); //gets interstitial ad period
					// Out-of-range values keep the current period: 0 and 400000 are ignored, while
					// 300000 is accepted.
					if (period > 0L && period <= 0x493e0L) //above 0 and at most 300000
					{
						thread.activity.interstitialPeriod = period;
					}
				}
				catch (Exception exception) { }
				
				if (thread.activity.remoteConfig.getBoolean("show_ad_on_exit"))
				{
					MainActivity.prepareExitAd(thread.activity);
					// Loads the home promo only when its scene exists and is neither loaded nor
					// already loading, so no second load request is made.
					if (thread.activity.homeAdsScene != null && !thread.activity.homeAdsScene.isLoaded() && !thread.activity.homeAdsScene.promoSprite.isLoading())
					{
						thread.activity.homeAdsScene.promoSprite.load();
					}
				}
				
				// When banners for children are turned off, the consent form is shown, and with
				// consentStatus 3 the banner is hidden.
				if (!thread.activity.remoteConfig.getBoolean("show_banner_for_children")) //banner for children turned off remotely
				{
					MainActivity.showConsentForm(thread.activity);
					if (thread.activity.consentStatus == 3)
					{
						thread.activity.hideBannerAd();
					}
				}
				
				try
				{
					// Each mode is read as a long and narrowed to int. Its own try means a missing
					// or bad value leaves the previous mode while later keys still apply.
					thread.activity.moreButtonMode = (int)thread.activity.remoteConfig.getLong("more_button_mode");
				}
				catch (Exception exception1) { }
				
				try
				{
					// The new mode also goes to an existing home ad scene, so that scene follows
					// it without being rebuilt.
					thread.activity.homeInterstitialButtonMode = (int)thread.activity.remoteConfig.getLong("home_interstitial_button_mode");
					if (thread.activity.homeAdsScene != null)
					{
						thread.activity.homeAdsScene.promoSprite.setButtonMode(thread.activity.homeInterstitialButtonMode);
					}
				}
				catch (Exception exception2) { }
				
				try
				{
					thread.activity.homeInterstitialOfflineMode = (int)thread.activity.remoteConfig.getLong("home_interstitial_offline_mode");
					if (thread.activity.homeAdsScene != null)
					{
						thread.activity.homeAdsScene.promoSprite.setOfflineMode(thread.activity.homeInterstitialOfflineMode);
					}
				}
				catch (Exception exception3) { }
				
				try
				{
					thread.activity.homeBannerOfflineMode = (int)thread.activity.remoteConfig.getLong("home_banner_offline_mode");
					// The banner offline mode goes to the popup ad when one exists.
					if (thread.activity.popupAd != null)
					{
						thread.activity.popupAd.setOfflineMode(thread.activity.homeBannerOfflineMode);
					}
				}
				catch (Exception exception4) { }
				
				try
				{
					thread.activity.directButtonMode = (int)thread.activity.remoteConfig.getLong("direct_button_mode");
				}
				catch (Exception exception5) { }
				try
				{
					thread.activity.moreButtonOtherValue = thread.activity.remoteConfig.getString("more_button_other_value");
				}
				catch (Exception exception6) { }
				
				// This read sits outside any inner try, so an exception here skips every later
				// setting through the outer catch.
				thread.activity.showReviewWindow = thread.activity.remoteConfig.getBoolean("show_my_review_window");
				try
				{
					thread.activity.minimumRatingForReview = (int)thread.activity.remoteConfig.getLong("minimum_rating_for_review");
				}
				catch (Exception exception7) { }
				
				thread.activity.askForReviewDuringGame = thread.activity.remoteConfig.getBoolean("ask_for_review_during_the_game");
			}
			catch (Exception exception) { }
		}
	}
}
