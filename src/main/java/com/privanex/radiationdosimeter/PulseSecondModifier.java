/*
 * Scale modifier that, when it finishes, resets the scene's playPulseModifier to grow from 0.9 to
 * 1.0 over 0.5 seconds and registers it on the play button.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseSecondModifier extends ScaleModifier {
	final MainMenuScene scene;

	PulseSecondModifier(MainMenuScene scene) {
		super(0.0f, 0.0f, 0.0f);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		// Reusing one modifier object through reset restarts it from 0.9 instead of creating a new
		// modifier.
		scene.playPulseModifier.reset(0.5f, 0.9f, 1.0f, 0.9f, 1.0f);
		scene.playButton.registerEntityModifier(scene.playPulseModifier);
		super.onModifierFinished(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
}
