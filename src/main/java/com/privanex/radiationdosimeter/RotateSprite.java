/*
 * A knob sprite that cycles the scene's zeroLevel through four positions on each press. It turns
 * leverRight to a fixed angle for each level and plays a click.
 */
package com.privanex.radiationdosimeter;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RotateSprite extends Sprite {
   final DosimeterScene2 scene;

   RotateSprite(final DosimeterScene2 scene, final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
      super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
      this.scene = scene;
   }

   @Override
   public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
      super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
      if (touchEvent.isActionDown()) {
         this.scene.zeroLevel++;
         // Keeps zeroLevel in 0..3. For example, a press at 3 makes it 4, which wraps to 0.
         if (this.scene.zeroLevel > 3) {
            this.scene.zeroLevel = 0;
         }

         // Each level has its own absolute rotation in degrees: 0 gives -11.2, 1 gives 68.5, 2
         // gives 125.8 and 3 gives -155.0. A zeroLevel outside 0..3 leaves leverRight where it
         // was.
         if (this.scene.zeroLevel == 0) {
            this.scene.leverRight.setRotation(-11.2F);
         } else if (this.scene.zeroLevel == 1) {
            this.scene.leverRight.setRotation(68.5F);
         } else if (this.scene.zeroLevel == 2) {
            this.scene.leverRight.setRotation(125.8F);
         } else if (this.scene.zeroLevel == 3) {
            // -155 degrees is the same position as 205, so level 3 continues clockwise past 125.8.
            this.scene.leverRight.setRotation(-155.0F);
         }

         // The click is skipped when buttonSound2 is null; the lever still turns.
         Sound sound = this.scene.buttonSound2;
         if (sound != null) {
            sound.play();
         }
      }

      return true;
   }

   @Override
   protected final void preDraw(final GLState pGLState, final Camera pCamera) {
      super.preDraw(pGLState, pCamera);
      pGLState.enableDither();
   }
}
