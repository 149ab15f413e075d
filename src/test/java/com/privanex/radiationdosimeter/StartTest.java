/*
 * Checks the launch path for each consent state. With fresh preferences, the privacy terms dialog
 * appears over the loading scene; with consent already stored, the start scene appears with its
 * labels. Both tests use new Device(true).start() rather than Device.consented(), so the stored
 * preferences decide what appears.
 */
package com.privanex.radiationdosimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshPreferencesShowThePrivacyTermsOverTheLoadingScene() {
        // A fresh device has no consent stored, so the engine stays on the loading scene while the
        // dialog asks for acceptance.
        Device device = new Device(true).start();
        device.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy terms", shadowOf(dialog).getTitle());
        assertEquals("I accept", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertSame(device.activity.loadingScene, device.activity.getEngine().getScene());
    }

    @Test
    public void givenConsentReachesTheStartSceneWithItsPlayLabel() {
        // Stores a consent status of 1 with commit, which writes it before the device starts, so
        // the start scene is reached.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt("consentStatus", 1).commit();
        Device device = new Device(true).start();
        device.runUntil(() -> device.activity.getEngine().getScene() instanceof MainMenuScene);
        assertEquals("startScene", device.activity.currentSceneName);
        assertTrue(Device.texts(device.activity.startScene).contains("[PLAY]"));
        assertTrue(Device.texts(device.activity.startScene.moreGamesButton).contains("[(Ad)]"));
    }
}
