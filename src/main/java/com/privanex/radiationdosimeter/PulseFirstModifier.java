/*
 * Scale modifier that, when it finishes, resets the scene's playLoopModifier to shrink from 1.0 to
 * 0.9 over 0.5 seconds and registers it on the play button.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseFirstModifier extends ScaleModifier {
	final MainMenuScene scene;

	PulseFirstModifier(MainMenuScene scene) {
		super(0.0f, 0.0f, 0.0f);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		// The next modifier is reset and registered before super runs, so the button's scaling
		// continues without a gap.
		scene.playLoopModifier.reset(0.5f, 1.0f, 0.9f, 1.0f, 0.9f);
		scene.playButton.registerEntityModifier(scene.playLoopModifier);
		super.onModifierFinished(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
}
