/*
 * A hold-to-press button on DosimeterScene2. While a finger is down it shows the scene's
 * hiddenButton and sets useMinAngle; on release it hides the button and clears the flag, with a
 * sound for each edge.
 */
package com.privanex.radiationdosimeter;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PressButtonSprite extends Sprite {
   final DosimeterScene2 scene;

   /**
    * Sprite gets the geometry and texture unchanged; the scene field gives access to hiddenButton,
    * the two sounds and useMinAngle.
    */
   PressButtonSprite(final DosimeterScene2 scene, final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
      super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
      this.scene = scene;
   }

   @Override
   public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
      super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
      if (touchEvent.isActionDown()) {
         this.scene.hiddenButton.setVisible(true);
         // buttonSound3 marks the press and buttonSound4 the release; either may be null, and then
         // only the visual and flag change.
         Sound pressSound = this.scene.buttonSound3;
         if (pressSound != null) {
            pressSound.play();
         }

         // useMinAngle is true only between a down and the next up seen by this sprite.
         this.scene.useMinAngle = true;
      } else if (touchEvent.isActionUp()) {
         this.scene.hiddenButton.setVisible(false);
         Sound releaseSound = this.scene.buttonSound4;
         if (releaseSound != null) {
            releaseSound.play();
         }

         this.scene.useMinAngle = false;
      }

      return true;
   }

   @Override
   protected final void preDraw(final GLState pGLState, final Camera pCamera) {
      super.preDraw(pGLState, pCamera);
      pGLState.enableDither();
   }
}
