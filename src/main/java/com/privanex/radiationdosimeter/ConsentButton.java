/*
 * Main-menu sprite that, on a touch-down, shows the activity's consent form and then marks the
 * choice as made and saves preferences, so the form is shown before the saved flag changes.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentButton extends Sprite {
    final MainMenuScene owner;

    ConsentButton(MainMenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0f, 0.0f, region, manager);
        owner = scene;
    }

    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        super.onAreaTouched(touchEvent, x, y);
        // Only a touch-down acts; move and up events fall through to return true, which still
        // consumes them.
        if (touchEvent.isActionDown()) {
            MainMenuScene scene = owner;
            MainActivity.showConsentForm(scene.activity);
            MainActivity activity = scene.activity;
            activity.choiceMade = true;
            activity.savePreferences();
        }
        return true;
    }
}
