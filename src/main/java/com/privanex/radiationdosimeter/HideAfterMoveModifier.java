/*
 * Move modifier that hides its target text and stops the text's updates once the move finishes.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class HideAfterMoveModifier extends MoveModifier
{
	final ScaledText target;

	HideAfterMoveModifier(ScaledText scaledtext, EaseCubicOut easecubicout)
	{
		// All values are 1, so the move lasts one second and has equal start and end points (1, 1)
		// until it is reset.
		super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, easecubicout);
		target = scaledtext;
	}

	protected final void onModifierFinished(IEntity ientity)
	{
		// Hiding and ignoring updates happen before the base class finishes, so listeners notified
		// there already see the text hidden.
		target.setVisible(false);
		target.setIgnoreUpdate(true);
		super.onModifierFinished(ientity);
	}

	protected final void onModifierStarted(IEntity ientity)
	{
		super.onModifierStarted(ientity);
	}
}
