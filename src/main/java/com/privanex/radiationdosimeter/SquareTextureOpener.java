/*
 * Opens gfx/square.png, the same asset SquareImageOpener reads, through the activity's asset
 * manager on each request; a missing asset surfaces as IOException.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SquareTextureOpener implements IInputStreamOpener {
    final MainActivity activity;

    SquareTextureOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return activity.getAssets().open("gfx/square.png");
    }
}
