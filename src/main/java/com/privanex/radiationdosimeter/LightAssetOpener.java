/*
 * A texture stream opener that reads rd_1/light.png from the asset manager of the scene's
 * activity. It opens a fresh stream on every call to open.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LightAssetOpener implements IInputStreamOpener {
    final DosimeterScene scene;

    LightAssetOpener(DosimeterScene scene) {
        this.scene = scene;
    }

    @Override
    public InputStream open() throws IOException {
        return scene.activity.getAssets().open("rd_1/light.png");
    }
}
