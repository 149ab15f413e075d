/*
 * A texture stream opener whose mode selects both the asset and the expected source type. Mode 0
 * opens gfx/slide.png through a MainActivity. Any other value opens rd_1/lamp.png through a
 * DosimeterScene2's activity2.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SlideLampAssetOpener implements IInputStreamOpener {
    final Object source;
    public final int mode;

    public SlideLampAssetOpener(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }


    @Override
    public InputStream open() throws IOException {
        // The source must match the mode, otherwise the cast throws ClassCastException. For
        // example, mode 1 with a MainActivity source fails.
        switch (mode) {
            case 0:
                return menuSlide((MainActivity) source);

            default:
                return lampImage((DosimeterScene2) source);

        }
    }

    InputStream menuSlide(MainActivity source) throws IOException {
        return source.getAssets().open("gfx/slide.png");
    }

    InputStream lampImage(DosimeterScene2 source) throws IOException {
        return source.activity2.getAssets().open("rd_1/lamp.png");
    }


}
