/*
 * A sized sprite for DosimeterScene2 that enables OpenGL dithering in its preDraw step, softening
 * visible colour steps in gradient textures.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite extends Sprite {
    final DosimeterScene2 scene;

    DitheredSprite(final DosimeterScene2 scene, final float x, final float y, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    protected final void preDraw(final GLState glState, final Camera camera) {
        // The base preDraw runs first. Dithering is then enabled through GLState and left on,
        // because nothing here disables it afterwards.
        super.preDraw(glState, camera);
        glState.enableDither();
    }
}
