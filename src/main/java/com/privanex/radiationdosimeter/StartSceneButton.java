/*
 * A 50 by 50 back sprite fixed at x 10 on the level-select scene; a touch-down switches the engine
 * to the activity's start scene and records startScene as the current scene name.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartSceneButton extends Sprite {
    final LevelSelectScene owner;

    StartSceneButton(LevelSelectScene scene, float y, TextureRegion region, VertexBufferObjectManager manager) {
        super(10.0f, y, 50.0f, 50.0f, region, manager);
        owner = scene;
    }

    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        if (touchEvent.isActionDown()) {
            LevelSelectScene scene = owner;
            scene.activity.mEngine.setScene(scene.activity.startScene);
            scene.activity.currentSceneName = "startScene";
        }
        // Consumes every touch event, but acts only on a touch-down.
        return true;
    }
}
