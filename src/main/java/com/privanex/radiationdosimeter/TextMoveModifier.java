/*
 * One-second move modifier with cubic ease-out whose start and end points are both (1, 1), so any
 * entity it drives sits at that point; its start and finish hooks only defer to MoveModifier.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class TextMoveModifier extends MoveModifier {
    final ScaledText text;

    @Override
    protected final void onModifierFinished(IEntity entity) {
        super.onModifierFinished(entity);
    }

    @Override
    protected final void onModifierStarted(IEntity entity) {
        super.onModifierStarted(entity);
    }

    TextMoveModifier(ScaledText oText, EaseCubicOut easeCubicOut) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, easeCubicOut);
        text = oText;
    }
}
