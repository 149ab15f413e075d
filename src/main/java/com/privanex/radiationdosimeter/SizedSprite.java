/*
 * A sprite placed at the origin with an explicit width and height that holds a reference to its
 * MainMenuScene. It adds no behaviour of its own.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends Sprite {

    final MainMenuScene panel;

    SizedSprite(MainMenuScene panel, float width, float height, TextureRegion texture, VertexBufferObjectManager vbo) {
        super(0, 0, width, height, texture, vbo);
        this.panel = panel;
    }


}
