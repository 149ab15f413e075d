/*
 * Opens gfx/vibration.png through a MainActivity owner when type is 0. Any other type treats owner
 * as DosimeterScene2 and opens rd_2/body.png through its activity2 field, so a mismatched owner
 * fails with ClassCastException on open.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VibrationOrBodyImageOpener implements IInputStreamOpener {
    public final int type;
    final Object owner;

    public VibrationOrBodyImageOpener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    public final InputStream open() throws IOException {
        switch (type) {
            case 0:
                return ((MainActivity) owner).getAssets().open("gfx/vibration.png");
            default:
                return ((DosimeterScene2) owner).activity2.getAssets().open("rd_2/body.png");
        }
    }
}
