/*
 * Robolectric tests of the app's ads, driving MainActivity through the Device helper with taps,
 * slides and real-time runs. Static switches on the Remote Config, interstitial, banner and video
 * ad classes serve chosen values or make loads fail. The @After hook resets them and the consent
 * region status so one test cannot change the next. The tests cover interstitial pacing by
 * adCounter and interstitialPeriod, fallback to a video ad and then to none, and banner visibility
 * on menus and in games. They also cover each remote setting being parsed on its own, and
 * analytics under different consent states.
 */
package com.privanex.radiationdosimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;

import messaging.ConsentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r0.AdView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void standInsAnswerAsBefore() {
        FirebaseRemoteConfig.served.clear();
        B0.a_2.failLoads = false;
        AdView.failLoads = false;
        UnityAds.failLoads = false;
        ConsentProvider.regionStatus = 1;
    }

    /** PLAY once a period has passed, back to the start scene. */
    static void playAfterAPeriod(Device device) {
        // Setting adCounter to interstitialPeriod counts the period as passed, so the following
        // PLAY tap may show an interstitial.
        device.activity.adCounter = device.activity.interstitialPeriod;
        device.tap(device.activity.startScene.playButton);
        device.runUntil(() -> device.activity.currentSceneName.equals("optionsScene"));
        device.tap(device.activity.optionsScene.backButton);
    }

    @Test
    public void interstitialShowsDuringTheLoadingSceneAtMostOncePerPeriod() {
        Device device = Device.consented();
        MainActivity activity = device.activity;
        // The first request is used on PLAY. The counter then drops below the period, and a new
        // request object is made with requestState 0.
        device.runUntil(() -> activity.adRequest != null);
        B0.a_2 first = activity.adRequest;
        playAfterAPeriod(device);
        assertTrue(activity.adCounter < activity.interstitialPeriod);
        device.runUntil(() -> activity.adRequest != null);
        assertNotSame(first, activity.adRequest);
        assertEquals(0, activity.requestState);

        // Reaching the continue scene from a level within the same period must not use up the new
        // request, so the same object remains.
        B0.a_2 second = activity.adRequest;
        MenuScene game = device.enterLevel(0);
        device.slide(game, game.animatedIcon.getY() + 40);
        device.runUntil(() -> activity.currentSceneName.equals("continueScene"));
        assertSame(second, activity.adRequest);
    }

    @Test
    public void aFailedLoadShowsTheUnityVideoInsteadAndNoAdAtAllStillLeadsOn() {
        // With every interstitial load failing, the test waits for the video ad. After PLAY,
        // adShowing stays false and the video ad becomes ready again.
        B0.a_2.failLoads = true;
        Device device = Device.consented();
        MainActivity activity = device.activity;
        device.runUntil(() -> activity.unityAdReady);
        playAfterAPeriod(device);
        assertFalse(activity.adShowing);
        device.runUntil(() -> activity.unityAdReady);

        // Once video loads fail as well, no ad is ready after 300 ms, and the game still reaches
        // the continue scene.
        UnityAds.failLoads = true;
        playAfterAPeriod(device);
        device.run(300);
        assertFalse(activity.unityAdReady);
        MenuScene game = device.enterLevel(0);
        device.slide(game, game.animatedIcon.getY() + 40);
        device.runUntil(() -> activity.currentSceneName.equals("continueScene"));
    }

    @Test
    public void bannerShowsOnMenusHidesInGamesAndFallsBackWhenItFails() {
        // A failed banner load leads to a popup, logged as popup_shown with offlineMode, and
        // adLoading stays false.
        AdView.failLoads = true;
        Device device = Device.consented();
        MainActivity activity = device.activity;
        device.runUntil(() -> Device.logged("popup_shown", "offlineMode"));
        assertFalse(activity.adLoading);

        // Dropping popupAd and reloading while loads still fail makes bannerView visible on the
        // menu. Inside a level it turns INVISIBLE.
        activity.popupAd = null;
        activity.adView.loadAd();
        device.runUntil(() -> activity.bannerView != null && activity.bannerView.getVisibility() == View.VISIBLE);
        device.enterLevel(0);
        device.run(100);
        assertEquals(View.INVISIBLE, activity.bannerView.getVisibility());

        // Once loads succeed, returning to the continue scene shows the adView itself with
        // adLoading set.
        AdView.failLoads = false;
        activity.adView.loadAd();
        device.back();
        device.runUntil(() -> activity.currentSceneName.equals("continueScene"));
        device.run(100);
        assertTrue(activity.adLoading);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void remoteConfigAppliesEachSettingOnItsOwn() {
        // Each served value is applied separately: the unparsable more_button_mode leaves 0 while
        // the other keys still take effect. The period is served under interstitial_period_60000,
        // while the interstitial_period key itself still reads "60000". The served 30000 becomes
        // interstitialPeriod.
        FirebaseRemoteConfig.served.put("max_ad_content_rating", "PG");
        FirebaseRemoteConfig.served.put("interstitial_period_60000", "30000");
        FirebaseRemoteConfig.served.put("show_ad_on_exit", "true");
        FirebaseRemoteConfig.served.put("more_button_mode", "not a number");
        FirebaseRemoteConfig.served.put("direct_button_mode", "3");
        FirebaseRemoteConfig.served.put("more_button_other_value", "https://www.example.com/more");
        FirebaseRemoteConfig.served.put("show_my_review_window", "false");
        FirebaseRemoteConfig.served.put("home_interstitial_button_mode", "2");
        Device device = Device.consented();
        MainActivity activity = device.activity;
        device.runUntil(() -> activity.homeAdsScene != null && activity.homeAdsScene.isLoaded());
        assertEquals("60000", activity.remoteConfig.getString("interstitial_period"));
        assertEquals("PG", activity.maxContentRating);
        assertEquals(30000, activity.interstitialPeriod);
        assertEquals(0, activity.moreButtonMode);
        assertEquals(3, activity.directButtonMode);
        assertEquals("https://www.example.com/more", activity.moreButtonOtherValue);
        assertFalse(activity.showReviewWindow);
        assertEquals(2, activity.homeInterstitialButtonMode);
        // Loading the home ads scene also logs promo_loaded with offlineMode.
        assertTrue(Device.logged("promo_loaded", "offlineMode"));
    }

    @Test
    public void remoteConfigKeepsRatingsOutsideTheFourAndPeriodsOutOfRange() {
        // "X" is not one of the accepted ratings, so "G" stays. Periods of 0 and 300001 are both
        // rejected, so 60000 stays, while 30000 in the previous test was taken.
        FirebaseRemoteConfig.served.put("max_ad_content_rating", "X");
        FirebaseRemoteConfig.served.put("interstitial_period_60000", "0");
        Device device = Device.consented();
        device.run(300);
        assertEquals("G", device.activity.maxContentRating);
        assertEquals(60000, device.activity.interstitialPeriod);
        FirebaseRemoteConfig.served.put("interstitial_period_60000", "300001");
        // restart() runs consented() again, so the new activity reads the newly served period.
        device = device.restart();
        device.run(300);
        assertEquals(60000, device.activity.interstitialPeriod);
    }

    @Test
    public void childrensModeKeepsTheRatingLogsNothingAndDropsTheBannerWhenRemoteSaysSo() {
        // With consent status 3 saved, the served "MA" rating is ignored and "G" kept.
        // show_banner_for_children set to false hides the adView, and tapping a grid icon logs no
        // direct_button_clicked event.
        FirebaseRemoteConfig.served.put("max_ad_content_rating", "MA");
        FirebaseRemoteConfig.served.put("show_banner_for_children", "false");
        Device.saved("consentStatus", 3);
        Device device = Device.consented();
        MainActivity activity = device.activity;
        device.run(700);
        assertEquals("G", activity.maxContentRating);
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
        device.tap(activity.startScene.gridIconOne);
        assertFalse(Device.logged("direct_button_clicked", ""));
    }

    @Test
    public void analyticsRunForConsentTwoWithPromoAndDirectButtonEvents() {
        // Status 2 still sets firebaseAnalytics. After prepareExitAd and a failing interstitial
        // load, promo_shown is logged with buttonMode, and a grid tap logs directButtonMode 0.
        Device.saved("consentStatus", 2);
        Device device = Device.consented();
        MainActivity.prepareExitAd(device.activity);
        B0.a_2.failLoads = true;
        device.activity.loadInterstitialAd();
        device.runUntil(() -> Device.logged("promo_shown", "buttonMode"));
        device.tap(device.activity.startScene.gridIconTwo);
        assertTrue(Device.logged("direct_button_clicked", "directButtonMode_=_0"));
        assertNotNull(device.activity.firebaseAnalytics);
    }
}
