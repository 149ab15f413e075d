/*
 * A touchable sprite on DosimeterScene2 that steps the activity's doseMode. It redraws the scene
 * for the new mode and plays a click, and it turns on dithering for its own drawing.
 */
package com.privanex.radiationdosimeter;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Each press moves doseMode through 0, 1 and 2 and then back to 0, then refreshes the scene.
 */
final class CycleModeSprite extends Sprite {
   final DosimeterScene2 scene;

   /**
    * The position, size, texture and buffer manager go straight to Sprite; the scene is kept so
    * touches can reach its activity and sounds.
    */
   CycleModeSprite(final DosimeterScene2 scene, final float pX, final float pY, final float pWidth, final float pHeight, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
      super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
      this.scene = scene;
   }

   @Override
   public final boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
      super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
      if (touchEvent.isActionDown()) {
         this.scene.activity2.doseMode++;
         // Keeps doseMode in 0..2. For example, a press at 2 first makes it 3, which this check
         // resets to 0.
         if (this.scene.activity2.doseMode > 2) {
            this.scene.activity2.doseMode = 0;
         }

         // Called after doseMode has changed so the scene redraws using the new mode.
         this.scene.onSceneShown();
         // buttonSound2 may be null, in which case the mode still changes but no click is heard.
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
