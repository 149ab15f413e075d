// Stand-in for AndEngine's scale modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
    private float fromX;
    private float toX;
    private float fromY;
    private float toY;

    public ScaleModifier(float duration, float from, float to) {
        super(duration);
        reset(duration, from, to, from, to);
    }

    public void reset(float duration, float fromX, float toX, float fromY, float toY) {
        restart(duration);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(IEntity entity, float percentage) {
        entity.setScale(fromX + (toX - fromX) * percentage, fromY + (toY - fromY) * percentage);
    }
}
