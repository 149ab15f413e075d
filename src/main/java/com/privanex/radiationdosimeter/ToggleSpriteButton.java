/*
 * A DosimeterScene2 sprite button that toggles the scene's paused flag on each press, shows the
 * new state on the power button and a light sprite, and draws with dithering enabled.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ToggleSpriteButton extends Sprite {
    final DosimeterScene2 scene;

    ToggleSpriteButton(final DosimeterScene2 scene, final float x, final float y, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only the press-down event toggles, so one tap flips the state exactly once. When paused
        // becomes true, the power button image flips vertically and hiddenLight is shown; when it
        // becomes false, both are restored.
        if (pSceneTouchEvent.isActionDown()) {
            if (!this.scene.paused) {
                this.scene.paused = true;
                this.scene.powerButton.setFlippedVertical(true);
                this.scene.hiddenLight.setVisible(true);
            } else {
                this.scene.paused = false;
                this.scene.powerButton.setFlippedVertical(false);
                this.scene.hiddenLight.setVisible(false);
            }
            // The click sound plays only when the scene's sound object is non-null.
            if (this.scene.buttonSound1 != null) {
                this.scene.buttonSound1.play();
            }
        }
        // Every touch is reported as handled, including move and release events that cause no
        // toggle.
        return true;
    }

    @Override
    protected final void preDraw(final GLState glState, final Camera camera) {
        // Dithering is switched on after the base preDraw and is never switched off in this class.
        super.preDraw(glState, camera);
        glState.enableDither();
    }
}
