// Stand-in for AndEngine's region factory.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public final class TextureRegionFactory {
    private TextureRegionFactory() {
    }

    /**
     * Keeps only the size; AndEngine's region also holds the texture.
     */
    public static TextureRegion extractFromTexture(ITexture texture) {
        return new TextureRegion(texture.getWidth(), texture.getHeight());
    }

    public static TiledTextureRegion extractTiledFromTexture(ITexture texture, int columns, int rows) {
        return new TiledTextureRegion(texture, columns, rows);
    }
}
