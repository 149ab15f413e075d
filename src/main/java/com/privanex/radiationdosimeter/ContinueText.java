/*
 * Tappable CONTINUE label for the second main menu; on a touch-down it returns to the game scene
 * of activity.currentLevel and records gameScene as the current scene name.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.Engine;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class ContinueText extends ScaledText {
    final MainMenuScene2 owner;

    ContinueText(MainMenuScene2 scene, float x, float y, Font font) {
        super(scene.activity, x, y, "CONTINUE", font);
        owner = scene;
    }

    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        super.onAreaTouched(touchEvent, x, y);
        if (touchEvent.isActionDown()) {
            MainMenuScene2 scene = owner;
            scene.activity.currentSceneName = "gameScene";
            Engine engine = scene.activity.mEngine;
            MainActivity activity = scene.activity;
            // Indexes gameScenes by the stored currentLevel, so currentLevel must be a valid index
            // into that array when this label is tapped.
            engine.setScene(activity.gameScenes[activity.currentLevel]);
        }
        return true;
    }
}
