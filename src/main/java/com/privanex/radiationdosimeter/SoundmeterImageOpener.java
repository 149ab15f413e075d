/*
 * Opens the asset gfx/soundmeter.png through the activity's asset manager each time AndEngine
 * requests the stream; a missing asset surfaces as IOException.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SoundmeterImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    SoundmeterImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/soundmeter.png");
    }
}
