// Stand-in for AndEngine's texture: an image with a size, loaded before use.
package org.andengine.opengl.texture;

import java.io.IOException;

public interface ITexture {
    void load() throws IOException;

    int getWidth();

    int getHeight();
}
