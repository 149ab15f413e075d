// Stand-in for AndEngine's alpha (fade) modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
    private float from;
    private float to;

    public AlphaModifier(float duration, float from, float to) {
        super(duration);
        reset(duration, from, to);
    }

    public void reset(float duration, float from, float to) {
        restart(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(IEntity entity, float percentage) {
        entity.setAlpha(from + (to - from) * percentage);
    }
}
