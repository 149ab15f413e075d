/*
 * A touchable sprite that, on the down phase of a touch, asks the owning scene's activity to open
 * the app's store page.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Fourth icon of the row, the rate icon: opens the app's store page.
 */
final class BottomIconSpriteC extends Sprite {
    final MainMenuScene owner;

    BottomIconSpriteC(MainMenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0f, 0.0f, region, manager);
        owner = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        super.onAreaTouched(touchEvent, x, y);
        if (touchEvent.isActionDown()) {
            owner.activity.startDownload();
        }
        // Returning true marks every touch phase as handled, so moves and ups are consumed too
        // even though only the down phase acts.
        return true;
    }
}
