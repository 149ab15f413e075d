package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Type 0 needs a MainActivity owner; any other type needs a DosimeterScene2, or the cast fails.
 */
final class VibrationOrBodyImageOpener implements IInputStreamOpener {
    public final int type;
    final Object owner;

    public VibrationOrBodyImageOpener(Object obj, int i) {
        type = i;
        owner = obj;
    }

    public final InputStream open() throws IOException {
        int i = type;
        Object obj = owner;
        switch (i) {
            case 0:
                return ((MainActivity) obj).getAssets().open("gfx/vibration.png");
            default:
                return ((DosimeterScene2) obj).activity2.getAssets().open("rd_2/body.png");
        }
    }
}
