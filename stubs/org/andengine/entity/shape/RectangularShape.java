// Stand-in for AndEngine's rectangular shape: an entity with a size that can take touches and
// test overlap. Bounds are axis-aligned in scene coordinates (scale and rotation are left out).
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity {
    protected float width;
    protected float height;

    protected RectangularShape(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Called by the scene for a touch inside the shape; true consumes the touch. */
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }

    public boolean contains(float sceneX, float sceneY) {
        float left = getSceneX();
        float top = getSceneY();
        return sceneX >= left && sceneX <= left + width && sceneY >= top && sceneY <= top + height;
    }

    public boolean collidesWith(RectangularShape other) {
        float left = getSceneX();
        float top = getSceneY();
        float otherLeft = other.getSceneX();
        float otherTop = other.getSceneY();
        return left < otherLeft + other.width && otherLeft < left + width
                && top < otherTop + other.height && otherTop < top + height;
    }
}
