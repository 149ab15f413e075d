// Stand-in for AndEngine's entity: a node of the scene tree with position, scale, rotation,
// colour, visibility, z-order, children, update handlers and modifiers. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
    protected float x;
    protected float y;
    private float red = 1;
    private float green = 1;
    private float blue = 1;
    private float alpha = 1;
    private float scaleX = 1;
    private float scaleY = 1;
    private float rotation;
    private boolean visible = true;
    private boolean ignoreUpdate;
    private int zIndex;
    private Entity parent;
    private final List<Entity> children = new ArrayList<>();
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
    private final List<EntityModifier> modifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Position in scene coordinates: the entity's own plus its parents'. */
    public float getSceneX() {
        return parent == null ? x : parent.getSceneX() + x;
    }

    public float getSceneY() {
        return parent == null ? y : parent.getSceneY() + y;
    }

    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setColor(Color color) {
        setColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    public Color getColor() {
        return new Color(red, green, blue);
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setScale(float scale) {
        setScale(scale, scale);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    // Centres only matter to drawing, which the stand-in does not do.
    public void setScaleCenter(float x, float y) {
    }

    public void setRotationCenter(float x, float y) {
    }

    public void setSkewCenter(float x, float y) {
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setIgnoreUpdate(boolean ignoreUpdate) {
        this.ignoreUpdate = ignoreUpdate;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }

    /**
     * A child that already has a parent is taken without a check in this stub, so it stays in the
     * old parent's list as well; AndEngine instead throws IllegalStateException when the entity
     * already has a parent.
     */
    public void attachChild(Entity child) {
        child.parent = this;
        children.add(child);
    }

    public boolean detachSelf() {
        if (parent == null) {
            return false;
        }
        parent.children.remove(this);
        parent = null;
        return true;
    }

    public int getChildCount() {
        return children.size();
    }

    public Entity getChildByIndex(int index) {
        return children.get(index);
    }

    /** Orders the children by z-index; children with the same index keep their order. */
    public void sortChildren() {
        children.sort(Comparator.comparingInt(Entity::getZIndex));
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
        updateHandlers.add(handler);
    }

    public void unregisterUpdateHandler(IUpdateHandler handler) {
        updateHandlers.remove(handler);
    }

    public void registerEntityModifier(EntityModifier modifier) {
        if (!modifiers.contains(modifier)) {
            modifiers.add(modifier);
        }
    }

    public boolean unregisterEntityModifier(EntityModifier modifier) {
        return modifiers.remove(modifier);
    }

    /** One frame: handlers, then modifiers (finished ones are dropped), then the children. */
    public void onUpdate(float secondsElapsed) {
        if (ignoreUpdate) {
            return;
        }
        for (IUpdateHandler handler : new ArrayList<>(updateHandlers)) {
            handler.onUpdate(secondsElapsed);
        }
        for (EntityModifier modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier)) {
                modifier.onUpdate(secondsElapsed, this);
            }
        }
        modifiers.removeIf(EntityModifier::isFinished);
        for (Entity child : new ArrayList<>(children)) {
            child.onUpdate(secondsElapsed);
        }
    }
}
