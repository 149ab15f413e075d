/*
 * A menu sprite at the origin. On each press it calls the activity's openSimilarApps with 1 and
 * logs a "direct_button_clicked" event that carries the returned mode.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectModeOneSprite extends Sprite {

    final MainMenuScene panel;

    DirectModeOneSprite(MainMenuScene panel, TextureRegion texture, VertexBufferObjectManager vbo) {
        super(0, 0, texture, vbo);
        this.panel = panel;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        super.onAreaTouched(event, x, y);
        if (event.isActionDown()) {
            MainActivity activity = panel.activity;
            int mode = activity.openSimilarApps(1);
            // Only results of -3 or above are logged. A return of 2 logs "directButtonMode_=_2",
            // while -6 logs nothing.
            if (mode >= -3) {
                final String directButtonMode = Integer.toString(mode);
                activity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + directButtonMode);
            }
        }
        // Returns true for every event, so the touch is consumed.
        return true;
    }
}
