// Stand-in for AndEngine's move modifier with an ease.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseCubicOut;

public class MoveModifier extends EntityModifier {
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;
    private final EaseCubicOut ease;

    /**
     * Takes only EaseCubicOut, where AndEngine's MoveModifier accepts any IEaseFunction.
     */
    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY, EaseCubicOut ease) {
        super(duration);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.ease = ease;
    }

    @Override
    protected void apply(IEntity entity, float percentage) {
        float eased = ease.getPercentage(percentage, 1);
        entity.setPosition(fromX + (toX - fromX) * eased, fromY + (toY - fromY) * eased);
    }
}
