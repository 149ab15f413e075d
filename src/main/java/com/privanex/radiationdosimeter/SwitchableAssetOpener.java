/*
 * A texture stream opener whose mode selects both the asset and the expected source type. Mode 0
 * opens gfx/key.png through a MainActivity. Any other value opens rd_2/light.png through a
 * DosimeterScene2's activity2.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SwitchableAssetOpener implements IInputStreamOpener {
    final Object source;
    public final int mode;

    public SwitchableAssetOpener(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public InputStream open() throws IOException {
        // The source must match the mode, otherwise the cast throws ClassCastException. For
        // example, mode 0 with a DosimeterScene2 source fails.
        switch (mode) {
            case 0:
                return keyImage((MainActivity) source);

            default:
                return lightImage((DosimeterScene2) source);

        }
    }


    InputStream keyImage(MainActivity source) throws IOException {
        return source.getAssets().open("gfx/key.png");
    }

    InputStream lightImage(DosimeterScene2 source) throws IOException {
        return source.activity2.getAssets().open("rd_2/light.png");
    }


}
