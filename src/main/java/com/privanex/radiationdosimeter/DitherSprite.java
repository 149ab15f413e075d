/*
 * A Sprite that enables OpenGL dithering each time it is drawn. It has no touch handling of its
 * own and keeps a reference to the DosimeterScene2 that created it.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitherSprite extends Sprite {
   final DosimeterScene2 scene;

   /**
    * Sprite receives the geometry, texture and buffer manager unchanged; the scene is only stored.
    */
   DitherSprite(final DosimeterScene2 scene, final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
      super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
      this.scene = scene;
   }

   @Override
   protected final void preDraw(final GLState pGLState, final Camera pCamera) {
      super.preDraw(pGLState, pCamera);
      pGLState.enableDither();
   }
}
