// Stand-in for AndEngine's entity interface: what modifiers change on the entity they run on.
package org.andengine.entity;

public interface IEntity {
    void setPosition(float pX, float pY);

    void setScale(float pScaleX, float pScaleY);

    void setAlpha(float pAlpha);
}
