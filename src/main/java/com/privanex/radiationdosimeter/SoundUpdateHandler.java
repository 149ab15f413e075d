package com.privanex.radiationdosimeter;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Per-frame handler for DosimeterScene2 that runs three timers from the wall clock: needle redraw,
 * random click sound and vibration. Each timer fires when more than its delay has passed since its
 * last timestamp, then stores the current time.
 */
final class SoundUpdateHandler implements IUpdateHandler {
   final DosimeterScene2 scene;

   SoundUpdateHandler(final DosimeterScene2 scene) {
      this.scene = scene;
   }

   @Override
   public final void onUpdate(final float pSecondsElapsed) {
      this.scene.currentTime = System.currentTimeMillis();
      // The check is strictly greater, so with needleDelay 100 the needle redraws at 101 ms or
      // later, and only on the first frame after that.
      if (this.scene.currentTime - this.scene.lastNeedleUpdate > this.scene.needleDelay) {
         this.scene.lastNeedleUpdate = this.scene.currentTime;
         this.scene.updateNeedle(this.scene.needleAngle);
      }

      if (this.scene.currentTime - this.scene.lastClickTime > this.scene.delayMs) {
         this.scene.lastClickTime = this.scene.currentTime;
         // nextInt(8) gives 0..7, each mapped to one of eight effect sounds. If the chosen sound
         // is null that tick is silent, but lastClickTime has already moved on, so the next click
         // still waits a full delayMs.
         int soundIndex = this.scene.activity2.random.nextInt(8);
         if (soundIndex == 0 && this.scene.effectSound1 != null) {
            this.scene.effectSound1.play();
         } else if (soundIndex == 1 && this.scene.effectSound2 != null) {
            this.scene.effectSound2.play();
         } else if (soundIndex == 2 && this.scene.effectSound3 != null) {
            this.scene.effectSound3.play();
         } else if (soundIndex == 3 && this.scene.effectSound4 != null) {
            this.scene.effectSound4.play();
         } else if (soundIndex == 4 && this.scene.effectSound5 != null) {
            this.scene.effectSound5.play();
         } else if (soundIndex == 5 && this.scene.effectSound6 != null) {
            this.scene.effectSound6.play();
         } else if (soundIndex == 6 && this.scene.effectSound7 != null) {
            this.scene.effectSound7.play();
         } else if (soundIndex == 7 && this.scene.effectSound8 != null) {
            this.scene.effectSound8.play();
         }
      }

      // With vibration turned off, lastVibrationTime is not updated, so the next vibration fires on the
      // first frame after vibration is turned back on.
      if (this.scene.currentTime - this.scene.lastVibrationTime > this.scene.vibrationDelay && this.scene.activity2.vibrationEnabled) {
         try {
            // Each buzz lasts 50 ms; any exception from the vibrator is swallowed.
            this.scene.activity2.vibrator.vibrate(50L);
         } catch (Exception e) {
            // vibration failures are ignored
         }

         // The timestamp is updated even when vibrate threw, so a failing vibrator is not retried
         // every frame.
         this.scene.lastVibrationTime = this.scene.currentTime;
      }

   }

   @Override
   public final void reset() {
   }
}
