// Stand-in for AndEngine's tiled region: a texture cut into equal tiles, one of which is shown.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion {
    private final int tileCount;

    public TiledTextureRegion(ITexture texture, int columns, int rows) {
        super(texture.getWidth() / (float) columns, texture.getHeight() / (float) rows);
        tileCount = columns * rows;
    }

    public int getTileCount() {
        return tileCount;
    }
}
