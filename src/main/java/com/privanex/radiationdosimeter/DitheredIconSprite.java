/*
 * A DosimeterScene2 sprite that switches on OpenGL dithering just before it is drawn, which
 * reduces colour banding in smooth gradients.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredIconSprite extends Sprite {
    final DosimeterScene2 scene;

    DitheredIconSprite(final DosimeterScene2 scene, final float x, final float y, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(final GLState glState, final Camera camera) {
        // Dithering is enabled after the base preDraw has set up the sprite's state. This class
        // never switches it off, so it stays on for whatever is drawn next.
        super.preDraw(glState, camera);
        glState.enableDither();
    }
}
