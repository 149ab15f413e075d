/*
 * Opens the asset gfx/schoolbell.png through the activity's asset manager each time AndEngine
 * requests the stream; a missing asset surfaces as IOException.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SchoolbellImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    SchoolbellImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/schoolbell.png");
    }
}
