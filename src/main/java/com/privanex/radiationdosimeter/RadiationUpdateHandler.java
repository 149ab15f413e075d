/*
 * Per-frame handler that flashes the scene's indicator, plays sounds and vibrates. A flash starts
 * when none is showing, level is non-negative and more than updateDelay ms have passed since the
 * last one. It colors the indicator by level, marks the flash shown and may play one of eight
 * sounds. After frameDelay ms the indicator goes back to dark gray. Vibration runs on its own
 * timer, separate from the flash.
 */
package com.privanex.radiationdosimeter;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.IUpdateHandler;

final class RadiationUpdateHandler implements IUpdateHandler {
	final DosimeterScene scene;

	RadiationUpdateHandler(DosimeterScene scene) {
		this.scene = scene;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Timing uses wall-clock milliseconds, not pSecondsElapsed, so every delay is measured in
		// ms.
		scene.currentTime = System.currentTimeMillis();
		if (!scene.warningShown && scene.level >= 0
				&& scene.currentTime - scene.lastUpdateTime > scene.updateDelay) {
			// Levels 0–1 use colorLow, 2–3 colorMid and 4–5 colorHigh; for example, level 3 gives
			// colorMid. Level 6 or higher sets no color, so the flash keeps the gray.
			if (scene.level < 2) {
				scene.indicator.setColor(scene.activity.colorLow);
			} else if (scene.level >= 2 && scene.level < 4) {
				scene.indicator.setColor(scene.activity.colorMid);
			} else if (scene.level >= 4 && scene.level < 6) {
				scene.indicator.setColor(scene.activity.colorHigh);
			}
			scene.warningShown = true;
			scene.lastUpdateTime = scene.currentTime;
			// nextInt(8) returns 0–7, one number per sound; if the sound for that number is null,
			// the flash is silent this time.
			int randomNumber = scene.activity.random.nextInt(8);
			if (randomNumber == 0 && scene.soundEffect1 != null) {
				scene.soundEffect1.play();
			} else if (randomNumber == 1 && scene.soundEffect2 != null) {
				scene.soundEffect2.play();
			} else if (randomNumber == 2 && scene.soundEffect3 != null) {
				scene.soundEffect3.play();
			} else if (randomNumber == 3 && scene.soundEffect4 != null) {
				scene.soundEffect4.play();
			} else if (randomNumber == 4 && scene.soundEffect5 != null) {
				scene.soundEffect5.play();
			} else if (randomNumber == 5 && scene.soundEffect6 != null) {
				scene.soundEffect6.play();
			} else if (randomNumber == 6 && scene.soundEffect7 != null) {
				scene.soundEffect7.play();
			} else if (randomNumber == 7 && scene.soundEffect8 != null) {
				scene.soundEffect8.play();
			}
		} else if (scene.warningShown
				&& scene.currentTime - scene.lastUpdateTime > scene.frameDelay) {
			// Setting warningShown back to false lets the next flash start once updateDelay has
			// passed.
			scene.indicator.setColor(0.25f, 0.25f, 0.25f);
			scene.warningShown = false;
		}
		// Vibration is limited to at most once per vibrationDelay, and failures are ignored.
		if ((scene.currentTime - scene.lastVibrationTime > scene.vibrationDelay)
				&& scene.activity.vibrationEnabled) {
			try {
				scene.mainActivity.vibrator.vibrate(50);
			} catch (Exception e) {
			}
			// The timestamp moves forward even when vibrate throws, so a failing vibrator is not
			// retried on every frame.
			scene.lastVibrationTime = scene.currentTime;
		}
	}

	@Override
	public void reset() {
	}
}
