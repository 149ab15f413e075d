/*
 * One untyped owner serves two roles. As a button-action listener it forwards logging and finish
 * events to MainActivity. As an input-stream opener it loads rd_1/button.png through a
 * DosimeterScene2. The owner must be the type the role in use casts to, otherwise a
 * ClassCastException is thrown.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ButtonAssetCallback implements callbacks.ButtonActionListener, IInputStreamOpener {
    final Object owner;

    public ButtonAssetCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void logEvent(final String category, final String action) {
        ((MainActivity) owner).logAnalyticsEvent(category, action);
    }

    /**
     * logAction takes the same path as logEvent, so both end in one analytics call.
     */
    @Override
    public void logAction(final String category, final String action) {
        ((MainActivity) owner).logAnalyticsEvent(category, action);
    }

    @Override
    public void onFinished() {
        MainActivity.notifyAdsIfScene((MainActivity) owner);
    }


    @Override
    public InputStream open() throws IOException {
        return buttonImage((DosimeterScene2) owner);
    }

    InputStream buttonImage(DosimeterScene2 source) throws IOException {
        return source.activity2.getAssets().open("rd_1/button.png");
    }
}
