/*
 * Runs whenever the dialog is dismissed, whether by a button, the back key or code: it asks the
 * activity to show an ad and then sets the scene name to startScene.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class DialogDismissSceneListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    DialogDismissSceneListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        this.activity.showAdForScene();
        this.activity.currentSceneName = "startScene";
    }
}
