package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Opens the light image from the assets of the scene's activity.
 */
final class LightAssetOpener implements IInputStreamOpener {
    final DosimeterScene dialog;

    LightAssetOpener(DosimeterScene dialog) {
        this.dialog = dialog;
    }

    @Override
    public InputStream open() throws IOException {
        return dialog.activity.getAssets().open("rd_1/light.png");
    }
}
