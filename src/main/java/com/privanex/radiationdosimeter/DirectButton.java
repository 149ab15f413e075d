/*
 * Main-menu sprite that, on a touch-down, asks the activity to open other apps with argument 0 and
 * logs an analytics event that carries the returned mode.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectButton extends Sprite {
    final MainMenuScene owner;

    DirectButton(MainMenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0f, 0.0f, region, manager);
        owner = scene;
    }

    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        super.onAreaTouched(touchEvent, x, y);
        if (touchEvent.isActionDown()) {
            MainMenuScene scene = owner;
            int mode = scene.activity.openSimilarApps(0);
            // Modes below -3 are not logged; for example, -3 is logged as directButtonMode_=_-3,
            // while -4 is skipped.
            if (mode >= -3) {
                scene.activity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(mode));
            }
        }
        return true;
    }
}
