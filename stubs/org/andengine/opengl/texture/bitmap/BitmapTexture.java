// Stand-in for AndEngine's bitmap texture: load() opens the image through its opener and reads
// its size from the PNG header, so a missing or broken asset fails as it would on a device.
package org.andengine.opengl.texture.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
    private static final long PNG_SIGNATURE = 0x89504E470D0A1A0AL;
    private static final int IHDR = 0x49484452;

    private final TextureManager textureManager;
    private final IInputStreamOpener opener;
    private int width;
    private int height;

    public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener) {
        this.textureManager = textureManager;
        this.opener = opener;
    }

    @Override
    public void load() throws IOException {
        try (InputStream in = opener.open()) {
            DataInputStream data = new DataInputStream(in);
            if (data.readLong() != PNG_SIGNATURE) {
                throw new IOException("Not a PNG image");
            }
            data.readInt();
            if (data.readInt() != IHDR) {
                throw new IOException("PNG without header chunk");
            }
            // Size is known only after load(); AndEngine's BitmapTexture reads it when
            // constructed.
            width = data.readInt();
            height = data.readInt();
        }
        textureManager.loadTexture(this);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
