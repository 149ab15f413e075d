/*
 * Gives AndEngine the body image from the app's rd_2 assets through DosimeterScene2's activity,
 * opening a new stream on each call to open().
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyImageOpener implements IInputStreamOpener {
    final DosimeterScene2 scene;

    BodyImageOpener(final DosimeterScene2 scene) {
        this.scene = scene;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.scene.activity2.getAssets().open("rd_2/body2.png");
    }
}
