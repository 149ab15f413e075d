/*
 * Scale modifier that, when it finishes, resets the scene's moreGamesScaleModifier to shrink from
 * 0.80 to 0.72 over 0.5 seconds and registers it on the more-games button.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseThirdModifier extends ScaleModifier {
	final MainMenuScene scene;

	PulseThirdModifier(MainMenuScene scene) {
		super(0.0f, 0.0f, 0.0f);
		this.scene = scene;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		// Scales stay below 1.0, so this button pulses at a smaller size than the play button.
		scene.moreGamesScaleModifier.reset(0.5f, 0.80f, 0.72f, 0.80f, 0.72f);
		scene.moreGamesButton.registerEntityModifier(scene.moreGamesScaleModifier);
		super.onModifierFinished(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
}
