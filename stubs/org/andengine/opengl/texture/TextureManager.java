// Stand-in for AndEngine's texture manager: keeps the textures that were loaded.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
    private final List<ITexture> loaded = new ArrayList<>();

    public synchronized void loadTexture(ITexture texture) {
        if (!loaded.contains(texture)) {
            loaded.add(texture);
        }
    }
}
