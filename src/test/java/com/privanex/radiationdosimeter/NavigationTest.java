/*
 * Walks the game's menu flow through a simulated device: the start scene, the level tiles, the
 * game scenes, the pause and loading scenes, the ad and promo scenes, the back key, the theme and
 * vibration settings and the pulsing menu buttons. assertScene checks both the activity's recorded
 * scene name and the scene the engine actually shows, so a name that disagrees with the engine
 * fails. Remote config values sit in a static served map that one test fills.
 */
package com.privanex.radiationdosimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Empties the static served map after each test, so the exit promo flag set by one test never
     * reaches the others.
     */
    @After
    public void serveNothing() {
        FirebaseRemoteConfig.served.clear();
    }

    static void assertScene(Device device, String name, Object scene) {
        assertEquals(name, device.activity.currentSceneName);
        assertSame(scene, device.activity.getEngine().getScene());
    }

    @Test
    public void playLeadsToOneTilePerLevelAndATileOpensItsGame() {
        Device device = Device.consented();
        MainActivity activity = device.activity;
        // Play is tapped only after the banner ad is visible. The options scene arrives later,
        // through runUntil, not at once.
        device.runUntil(() -> activity.adView.getVisibility() == View.VISIBLE);
        device.tap(activity.startScene.playButton);
        device.runUntil(() -> activity.currentSceneName.equals("optionsScene"));
        assertScene(device, "optionsScene", activity.optionsScene);
        // Counts only the LevelButton children, skipping others such as the back button. The count
        // must equal levelTotal.
        int tiles = 0;
        for (int i = 0; i < activity.optionsScene.getChildCount(); i++) {
            tiles += activity.optionsScene.getChildByIndex(i) instanceof LevelButton ? 1 : 0;
        }
        assertEquals(activity.levelTotal, tiles);
        device.tap(activity.optionsScene.backButton);
        assertScene(device, "startScene", activity.startScene);

        device.enterLevel(1);
        assertScene(device, "gameScene", activity.gameScenes[1]);
        assertEquals(1, activity.currentLevel);
        // Inside a game, the banner ad is hidden after a short run.
        device.run(100);
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void slidingOntoTheIconLeadsThroughLoadingToThePauseScene() {
        Device device = Device.consented();
        MenuScene game = device.enterLevel(0);
        // Sliding the menu button 40 below the icon switches to the game ads scene at once. The
        // loading scene and then the continue scene follow, and the button ends back at baseY.
        device.slide(game, game.animatedIcon.getY() + 40);
        assertSame(device.activity.gameAdsScene, device.activity.getEngine().getScene());
        device.runUntil(() -> device.activity.currentSceneName.equals("loadingInGameScene"));
        device.runUntil(() -> device.activity.currentSceneName.equals("continueScene"));
        assertScene(device, "continueScene", device.activity.continueScene);
        assertEquals(game.baseY, game.menuButton.getY(), 0);
    }

    @Test
    public void releasingOffTheIconSnapsBackAndFadesTheIcons() {
        Device device = Device.consented();
        MenuScene game = device.enterLevel(0);
        // Releasing 40 above the base snaps the button back while the icons stay opaque. After 300
        // more steps both icons have faded to zero, and the game scene is still shown.
        device.slide(game, game.baseY - 40);
        assertEquals(game.baseY, game.menuButton.getY(), 0);
        assertEquals(1f, game.animatedIcon.getAlpha(), 0);
        device.run(300);
        assertEquals(0f, game.animatedIcon.getAlpha(), 0);
        assertEquals(0f, game.helpButton.getAlpha(), 0);
        assertScene(device, "gameScene", game);
    }

    @Test
    public void continueReturnsToTheGameAndMenuToTheStartCountingTheReturn() {
        Device device = Device.consented();
        MainActivity activity = device.activity;
        MenuScene game = device.enterLevel(1);
        device.slide(game, game.animatedIcon.getY() + 40);
        device.runUntil(() -> activity.currentSceneName.equals("continueScene"));
        // Continue returns to the same game scene object. The back key from a game opens the
        // continue scene, and its menu button goes to start and adds one to menuReturnCount.
        device.tap(activity.continueScene.continueButton);
        assertScene(device, "gameScene", game);
        device.back();
        device.runUntil(() -> activity.currentSceneName.equals("continueScene"));
        int returns = activity.menuReturnCount;
        device.tap(activity.continueScene.menuButton);
        assertScene(device, "startScene", activity.startScene);
        assertEquals(returns + 1, activity.menuReturnCount);
    }

    @Test
    public void themeFlipsEveryGameAndVibrationGreysItsButtonBothKeptAfterARestart() {
        Device device = Device.consented();
        MenuScene game = device.enterLevel(0);
        // One theme tap darkens every game scene's background to red 0, not only the current one.
        // Turning vibration off greys the more button to red 0.5, and both settings survive a
        // restart in all game scenes.
        device.tap(game.themeButton);
        device.tap(game.moreButton);
        for (MenuScene scene : device.activity.gameScenes) {
            assertEquals(0f, scene.getBackground().getColor().getRed(), 0);
        }
        assertEquals(0.5f, game.moreButton.getColor().getRed(), 0);
        MainActivity restarted = device.restart().activity;
        assertEquals(1, restarted.themeMode);
        assertFalse(restarted.vibrationEnabled);
        for (MenuScene scene : restarted.gameScenes) {
            assertEquals(0f, scene.getBackground().getColor().getRed(), 0);
            assertEquals(0.5f, scene.moreButton.getColor().getRed(), 0);
        }
    }

    @Test
    public void backKeyLeavesEachSceneItsWay() {
        Device device = Device.consented();
        MainActivity activity = device.activity;
        // The back key pauses a game and leads from continue to start and from options to start.
        // On the start scene, with no exit promo served, it finishes the activity.
        device.enterLevel(0);
        device.back();
        device.runUntil(() -> activity.currentSceneName.equals("continueScene"));
        device.back();
        assertScene(device, "startScene", activity.startScene);
        device.tap(activity.startScene.playButton);
        device.runUntil(() -> activity.currentSceneName.equals("optionsScene"));
        device.back();
        assertScene(device, "startScene", activity.startScene);
        device.back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyOnTheStartSceneShowsTheLoadedExitPromoWhoseCloseFinishes() {
        // The flag is served before the device starts. Once the promo has loaded, back shows it
        // instead of finishing, and the activity finishes only when the promo closes.
        FirebaseRemoteConfig.served.put("show_ad_on_exit", "true");
        Device device = Device.consented();
        MainActivity activity = device.activity;
        device.runUntil(() -> activity.homeAdsScene != null && activity.homeAdsScene.isLoaded());
        device.back();
        assertScene(device, "promoScene", activity.homeAdsScene);
        assertFalse(activity.isFinishing());
        device.runUntil(activity::isFinishing);
    }

    @Test
    public void playAndMoreGamesPulseWithoutEnd() {
        MainMenuScene menu = Device.consented().activity.startScene;
        float playMin = 1;
        float playMax = 0;
        float moreMin = 1;
        float moreMax = 0;
        // 300 frames of 0.02 s cover 6 s, and only the last 100 are sampled, so a pulse that had
        // stopped would miss one end of its range. Play swings from 0.9 to 1, and more games
        // swings the same range scaled by 0.8, from 0.72 to 0.8.
        for (int frame = 0; frame < 300; frame++) {
            menu.onUpdate(0.02f);
            if (frame >= 200) {
                playMin = Math.min(playMin, menu.playButton.getScaleX());
                playMax = Math.max(playMax, menu.playButton.getScaleX());
                moreMin = Math.min(moreMin, menu.moreGamesButton.getScaleX());
                moreMax = Math.max(moreMax, menu.moreGamesButton.getScaleX());
            }
        }
        assertEquals(0.9f, playMin, 0.01f);
        assertEquals(1f, playMax, 0.01f);
        assertEquals(0.72f, moreMin, 0.01f);
        assertEquals(0.8f, moreMax, 0.01f);
    }
}
