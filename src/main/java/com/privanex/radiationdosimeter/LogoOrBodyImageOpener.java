/*
 * Opens one of two image assets by type: 0 casts owner to MainActivity and opens gfx/logo.png; any
 * other value casts owner to DosimeterScene and opens rd_1/body.png.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoOrBodyImageOpener implements IInputStreamOpener {
    public final int type;
    final Object owner;

    public LogoOrBodyImageOpener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final InputStream open() throws IOException {
        // The owner must match the type, or the cast throws ClassCastException when open is
        // called.
        switch (type) {
            case 0:
                return ((MainActivity) owner).getAssets().open("gfx/logo.png");
            default:
                return ((DosimeterScene) owner).activity.getAssets().open("rd_1/body.png");
        }
    }
}
