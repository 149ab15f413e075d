/*
 * Opens the asset gfx/pistol.png through the activity's asset manager each time AndEngine requests
 * the stream; a missing asset surfaces as IOException.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PistolImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    PistolImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/pistol.png");
    }
}
