/*
 * A sprite with an explicit position and size that turns on OpenGL dithering each time it is
 * drawn. It also keeps a reference to its DosimeterScene.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSpriteB extends Sprite {
    final DosimeterScene scene;

    DitheredSpriteB(DosimeterScene scene, float x, float y, float width, float height,
                    TextureRegion textureRegion, VertexBufferObjectManager vertexManager) {
        super(x, y, width, height, textureRegion, vertexManager);
        this.scene = scene;
    }

    @Override
    protected void preDraw(GLState pGLState, Camera pCamera) {
        // Dither is enabled after the parent's preDraw has prepared the GL state. This class never
        // turns it back off, so the flag persists in the shared GLState.
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
