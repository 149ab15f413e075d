/*
 * A scale modifier whose completion restarts the more-games pulse. On finish it resets the scene's
 * moreGamesPulseModifier to a 0.5-second scale from 0.72 to 0.8 on both axes and registers it on
 * moreGamesButton again.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/* Увеличение кнопки "Еще игры" */

final class PulseScaleModifier extends ScaleModifier {

	final MainMenuScene scene;

	PulseScaleModifier(MainMenuScene scene) {
		// Zero duration and scale, so it finishes almost at once and runs onModifierFinished.
		super(0f, 0f, 0f);
		this.scene = scene;
	}


	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		scene.moreGamesPulseModifier.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
		scene.moreGamesButton.registerEntityModifier(scene.moreGamesPulseModifier);
		super.onModifierFinished(pItem);
	}

}
