/*
 * Robolectric tests of the first-start terms dialog, the consent dialogs and form, the start
 * menu's link icons and the rate and review prompts, driving MainActivity through the Device
 * helper. Stored results are read back from the "settings" shared preferences. Opened links are
 * read from the next Intent the activity started. In-scene dialogs are found as a scene's last
 * child. ConsentProvider.regionStatus 2 makes the consent form apply, and the @After hook restores
 * 1.
 */
package com.privanex.radiationdosimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import messaging.ConsentProvider;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ui.AlertDialogScene;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @After
    public void formNotRequired() {
        ConsentProvider.regionStatus = 1;
    }

    static String saved(String key) {
        // Reading through getAll() works whatever type was stored. A missing key gives the string
        // "null".
        return String.valueOf(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getAll().get(key));
    }

    static String opened(MainActivity activity) {
        // Robolectric's getNextStartedActivity consumes the intent it returns, so each call sees
        // only what was started since the last call. Null means nothing was opened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    static AlertDialogScene inSceneDialog(Entity scene) {
        // An in-scene dialog is added on top, so only the last child is checked.
        Entity last = scene.getChildByIndex(scene.getChildCount() - 1);
        return last instanceof AlertDialogScene ? (AlertDialogScene) last : null;
    }

    @Test
    public void firstStartTermsAcceptedLeadToTheStartScene() {
        Device device = new Device(true).start();
        AlertDialog terms = device.dialogAfter(null);
        // The first-start terms dialog cannot be cancelled and hides its negative button, so
        // accepting or the decline text are the only ways on.
        assertFalse(shadowOf(terms).isCancelable());
        assertEquals(View.GONE, terms.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The privacy and EULA links inside the dialog's text open their pages while the dialog
        // stays up.
        Device.click(terms, "Privacy Policy");
        assertEquals("https://www.example.com/privacy-policy", opened(device.activity));
        Device.click(terms, "EULA");
        assertEquals("https://www.example.com/eula", opened(device.activity));
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.runUntil(() -> device.activity.currentSceneName.equals("startScene"));
        assertSame(device.activity.startScene, device.activity.getEngine().getScene());
        assertEquals("1", saved("consentStatus"));
        assertEquals("I accept", saved("consentResult"));
        MainActivity restarted = device.restart().activity;
        assertSame(restarted.startScene, restarted.getEngine().getScene());
    }

    @Test
    public void declineTextStoresStatusTwoAndGoesOnTheSameWay() {
        Device device = new Device(true).start();
        // The decline choice is a clickable TextView inside the dialog's view, not a button; it
        // stores status 2.
        Device.click(device.dialogAfter(null), "do not want");
        device.runUntil(() -> device.activity.currentSceneName.equals("startScene"));
        assertEquals("2", saved("consentStatus"));
        assertEquals("Declined personalised ads", saved("consentResult"));
    }

    @Test
    public void whereTheFormAppliesTheFirstStartShowsItAndObtainedConsentIsOne() {
        // With regionStatus 2 the consent form runs instead, no Android dialog appears, and the
        // obtained consent is stored as status 1.
        ConsentProvider.regionStatus = 2;
        Device device = new Device(true).start();
        device.runUntil(() -> device.activity.currentSceneName.equals("startScene"));
        assertEquals(1, device.activity.consentStatus);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void consentIconWithdrawsGivenConsent() {
        Device device = Device.consented();
        // bottomIconFive opens the consent dialog over an alertDialogScene. Withdrawing shows an
        // info dialog, whose positive button stores status 2 and returns to the start scene.
        device.tap(device.activity.startScene.bottomIconFive);
        AlertDialog consent = device.dialogAfter(null);
        assertEquals("alertDialogScene", device.activity.currentSceneName);
        assertTrue(Device.texts(shadowOf(consent).getView()).contains("Consent status: given"));
        Device.click(consent, "Withdraw Consent");
        AlertDialog info = device.dialogAfter(consent);
        assertEquals("Withdraw consent", shadowOf(info).getTitle());
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.run(100);
        assertEquals("2", saved("consentStatus"));
        assertEquals("startScene", device.activity.currentSceneName);
    }

    @Test
    public void consentIconGivesDeclinedConsentAgainOrJustCloses() {
        // With status 2 saved, the dialog reads "not given". Its positive button only closes it
        // and leaves the banner visible.
        Device.saved("consentStatus", 2);
        Device device = Device.consented();
        device.tap(device.activity.startScene.bottomIconFive);
        AlertDialog consent = device.dialogAfter(null);
        assertTrue(Device.texts(shadowOf(consent).getView()).contains("Consent status: not given"));
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.run(100);
        assertEquals("startScene", device.activity.currentSceneName);
        assertEquals(View.VISIBLE, device.activity.adView.getVisibility());

        device.tap(device.activity.startScene.bottomIconFive);
        consent = device.dialogAfter(consent);
        // "Give Consent" reopens the terms dialog, this time cancellable, and accepting it sets
        // status 1.
        Device.click(consent, "Give Consent");
        AlertDialog terms = device.dialogAfter(consent);
        assertTrue(shadowOf(terms).isCancelable());
        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.run(100);
        assertEquals(1, device.activity.consentStatus);
        assertEquals("startScene", device.activity.currentSceneName);
    }

    @Test
    public void formIconShowsTheFormAndRecordsTheChoice() {
        Device device = Device.consented();
        // regionStatus changes only after the start, so the form is shown by the bottomIconThree
        // tap. choiceMade is set at once and is stored as true after the form reports status 3.
        ConsentProvider.regionStatus = 2;
        device.tap(device.activity.startScene.bottomIconThree);
        assertTrue(device.activity.choiceMade);
        device.runUntil(() -> device.activity.consentInformation.getStatus() == 3);
        assertEquals("true", saved("choiceMade"));
    }

    @Test
    public void facebookOpensTheAppWhenInstalledElseThePageAndInstagramItsPage() {
        Device device = Device.consented();
        MainMenuScene menu = device.activity.startScene;
        device.tap(menu.bottomIconOne);
        assertEquals("https://www.facebook.com/pages/ExamplePage/100000000000000", opened(device.activity));
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002850;
        shadowOf(device.activity.getPackageManager()).installPackage(facebook);
        device.tap(menu.bottomIconOne);
        assertTrue(opened(device.activity).startsWith("fb://facewebmodal/"));
        device.tap(menu.bottomIconTwo);
        assertEquals("http://instagram.com/example_studio", opened(device.activity));
        // With checkActivities(true), starting an activity that nothing handles fails. The second
        // icon then opens nothing, and the tap itself must not throw.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        device.tap(menu.bottomIconTwo);
        assertNull(opened(device.activity));
    }

    @Test
    public void moreGamesRateAndSimilarAppsOpenTheStoreAndLogTheirMode() {
        Device device = Device.consented();
        MainActivity activity = device.activity;
        // The more-games button searches the store by default. moreButtonMode 1 makes it open
        // moreButtonOtherValue instead.
        device.tap(activity.startScene.moreGamesButton);
        assertEquals("market://search?q=games&c=apps", opened(activity));
        activity.moreButtonMode = 1;
        activity.moreButtonOtherValue = "https://www.example.com/games";
        device.tap(activity.startScene.moreGamesButton);
        assertEquals("https://www.example.com/games", opened(activity));
        // bottomIconFour opens the app's own store page and grid icons run store searches.
        // directButtonMode -2 opens nothing but still logs its mode.
        device.tap(activity.startScene.bottomIconFour);
        assertEquals("market://details?id=com.privanex.radiationdosimeter", opened(activity));
        device.tap(activity.startScene.gridIconOne);
        assertEquals("market://search?q=air%20horn", opened(activity));
        device.tap(activity.startScene.gridIconNine);
        assertEquals("market://search?q=whistle", opened(activity));
        activity.directButtonMode = -2;
        device.tap(activity.startScene.gridIconFive);
        assertNull(opened(activity));
        assertTrue(Device.logged("direct_button_clicked", "directButtonMode_=_-2"));
    }

    @Test
    public void aRunDownCountdownPromptsInTheSceneThenWithAnAndroidDialog() {
        // A saved adCountdown of 0 shows the in-scene prompt and sets the countdown to 2. Tapping
        // the prompt's child 3 closes it and sets choiceMade.
        Device.saved("adCountdown", 0);
        Device device = Device.consented();
        AlertDialogScene prompt = inSceneDialog(device.activity.startScene);
        assertEquals(2, device.activity.adCountdown);
        device.tap((Text) prompt.getChildByIndex(3));
        assertNull(inSceneDialog(device.activity.startScene));
        assertEquals("startScene", device.activity.currentSceneName);
        assertTrue(device.activity.choiceMade);

        // With the countdown at 0 again, the next start asks with an Android dialog. Its negative
        // button opens the store page and stores downloadConfirmed as true.
        device.activity.adCountdown = 0;
        device = device.restart();
        AlertDialog rate = device.dialogAfter(null);
        assertEquals("Do you like this app?", shadowOf(rate).getTitle());
        rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        device.run(100);
        assertEquals("market://details?id=com.privanex.radiationdosimeter", opened(device.activity));
        assertEquals("true", saved("downloadConfirmed"));
        assertEquals("startScene", device.activity.currentSceneName);
    }

    @Test
    public void otherStartsCountDownAndNoNetworkMeansNoPrompt() {
        // A saved 1 counts down to 0 with no prompt. With no active network the next start counts
        // down to -1 and still shows none.
        Device.saved("adCountdown", 1);
        Device device = Device.consented();
        assertEquals(0, device.activity.adCountdown);
        assertNull(inSceneDialog(device.activity.startScene));
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        device = device.restart();
        assertEquals(-1, device.activity.adCountdown);
        assertNull(inSceneDialog(device.activity.startScene));
    }

    @Test
    public void theFourthMenuReturnOffersTheReviewOnce() {
        // Starting from a saved count of 2, the loop makes returns 3 to 5 through the continue
        // scene's menu button. Only the fourth return offers the review, and tapping its child 2
        // sets choiceMade and goes back to the start scene.
        Device.saved("menuReturnCount", 2);
        Device device = Device.consented();
        MainActivity activity = device.activity;
        for (int returns = 3; returns <= 5; returns++) {
            // The scene and its name are set by hand each round so the tap lands on continueScene.
            activity.getEngine().setScene(activity.continueScene);
            activity.currentSceneName = "continueScene";
            device.tap(activity.continueScene.menuButton);
            AlertDialogScene review = inSceneDialog(activity.startScene);
            assertEquals(returns == 4, review != null);
            if (review != null) {
                assertEquals("alertDialogScene", activity.currentSceneName);
                device.tap((Text) review.getChildByIndex(2));
                assertTrue(activity.choiceMade);
                assertEquals("startScene", activity.currentSceneName);
            }
        }
    }
}
