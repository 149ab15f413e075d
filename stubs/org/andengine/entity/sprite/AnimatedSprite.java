// Stand-in for AndEngine's animated sprite: a sprite over a tiled region showing one tile.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shows only the tile that is set; AndEngine's AnimatedSprite can also cycle tiles with animate().
 */
public class AnimatedSprite extends Sprite {
    private final TiledTextureRegion tiledRegion;
    private int currentTileIndex;

    public AnimatedSprite(float x, float y, float width, float height, TiledTextureRegion region, VertexBufferObjectManager manager) {
        super(x, y, width, height, region, manager);
        this.tiledRegion = region;
    }

    public void setCurrentTileIndex(int index) {
        if (index < 0 || index >= tiledRegion.getTileCount()) {
            throw new IndexOutOfBoundsException("tile " + index + " of " + tiledRegion.getTileCount());
        }
        currentTileIndex = index;
    }
}
