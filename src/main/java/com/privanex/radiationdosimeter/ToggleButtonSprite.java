/*
 * 50x50 sprite that flips the activity's vibrationEnabled flag on each press. It tints itself grey
 * when vibration is off and white when it is on, then saves preferences and refreshes the scene's
 * theme colors.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ToggleButtonSprite extends Sprite {
    final MenuScene scene;

    ToggleButtonSprite(MenuScene scene, float pX, float pY, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(pX, pY, 50.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pTouchEvent.isActionDown()) {
            MainActivity targetActivity = this.scene.activity;
            if (targetActivity.vibrationEnabled) {
                targetActivity.vibrationEnabled = false;
                // The cancel is wrapped so that a missing or failing vibrator cannot stop the new
                // setting from being saved.
                try {
                    this.scene.activity.vibrator.cancel();
                } catch (Exception ignore) {
                }
                setColor(0.5f, 0.5f, 0.5f);
            } else {
                targetActivity.vibrationEnabled = true;
                setColor(1.0f, 1.0f, 1.0f);
            }
            this.scene.activity.savePreferences();
            this.scene.refreshThemeColors();
        }
        return true;
    }
}
