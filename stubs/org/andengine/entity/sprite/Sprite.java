// Stand-in for AndEngine's sprite: a rectangle showing a texture region. Nothing is drawn;
// preDraw exists for subclasses that set GL state before drawing.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class Sprite extends RectangularShape {
    public static final VertexBufferObjectAttributes VERTEXBUFFEROBJECTATTRIBUTES_DEFAULT = new VertexBufferObjectAttributes();

    private final TextureRegion textureRegion;
    private boolean flippedVertical;

    public Sprite(float x, float y, TextureRegion textureRegion, VertexBufferObjectManager manager) {
        this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion, manager);
    }

    /**
     * The manager is ignored; AndEngine builds the sprite's vertex buffer from it.
     */
    public Sprite(float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager manager) {
        super(x, y, width, height);
        this.textureRegion = textureRegion;
    }

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }

    public void setFlippedVertical(boolean flippedVertical) {
        this.flippedVertical = flippedVertical;
    }

    public boolean isFlippedVertical() {
        return flippedVertical;
    }

    /**
     * Empty here; AndEngine's Sprite binds its texture and vertex buffer in preDraw.
     */
    protected void preDraw(GLState glState, Camera camera) {
    }
}
