/*
 * A 250 by 250 animated sprite on the level-select screen, one per level, whose touch-down starts
 * that level. It stores the level index in the activity, hides the banner ad, switches the engine
 * to the matching game scene, records gameScene and starts the sensor fallback thread.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

final class LevelButton extends AnimatedSprite {
    final LevelSelectScene owner;
    int level;

    protected final void preDraw(GLState state, Camera camera) {
        super.preDraw(state, camera);
        state.enableDither();
    }

    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        if (touchEvent.isActionDown()) {
            LevelSelectScene scene = owner;
            // Must be stored first, because the following lines index gameScenes through
            // activity.currentLevel.
            scene.activity.currentLevel = level;
            MainActivity activity = scene.activity;
            activity.hideBannerAd();
            activity.mEngine.setScene(activity.gameScenes[activity.currentLevel]);
            activity.currentSceneName = "gameScene";
            activity.startSensorFallbackThread();
        }
        return true;
    }

    public LevelButton(LevelSelectScene scene, float x, float y, int index) {
        super(x, y, 250.0f, 250.0f, scene.activity.tiledRegion, scene.activity.vertexBufferObjectManager);
        owner = scene;
        level = index;
    }
}
