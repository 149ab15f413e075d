/*
 * Main-menu sprite that opens the consent dialog indirectly: each touch-down starts a new
 * ConsentDialogThread, which posts the dialog work to the UI thread.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentThreadButton extends Sprite {
    final MainMenuScene owner;

    public boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        super.onAreaTouched(touchEvent, x, y);
        if (touchEvent.isActionDown()) {
            ConsentDialogThread consentDialogThread = new ConsentDialogThread(this);
            consentDialogThread.start();
        }
        // Returns true for every event, consuming it, although only a touch-down does anything.
        return true;
    }

    ConsentThreadButton(MainMenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0f, 0.0f, region, manager);
        owner = scene;
    }
}
