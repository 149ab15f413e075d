// Stand-in for AndEngine's entity modifier: changes its entity over elapsed seconds, calling
// onModifierStarted on its first frame and onModifierFinished once its duration has passed.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {
    private float duration;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected EntityModifier(float duration) {
        restart(duration);
    }

    protected final void restart(float duration) {
        this.duration = duration;
        elapsed = 0;
        started = false;
        finished = false;
    }

    public boolean isFinished() {
        return finished;
    }

    public final void onUpdate(float secondsElapsed, IEntity entity) {
        if (finished) {
            return;
        }
        if (!started) {
            started = true;
            onModifierStarted(entity);
        }
        elapsed = Math.min(elapsed + secondsElapsed, duration);
        apply(entity, duration <= 0 ? 1 : elapsed / duration);
        if (elapsed >= duration) {
            finished = true;
            onModifierFinished(entity);
        }
    }

    /** Sets the entity to the state at the given share (0 to 1) of the duration. */
    protected abstract void apply(IEntity entity, float percentage);

    protected void onModifierStarted(IEntity entity) {
    }

    protected void onModifierFinished(IEntity entity) {
    }
}
