// Stand-in for AndEngine's texture region: a rectangle of a texture.
package org.andengine.opengl.texture.region;

public class TextureRegion {
    private final float width;
    private final float height;

    public TextureRegion(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
