// Stand-in for AndEngine's texture region: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion {
    private final ITexture texture;
    private final float width;
    private final float height;

    public TextureRegion(ITexture texture, float width, float height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }

    public ITexture getTexture() {
        return texture;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
