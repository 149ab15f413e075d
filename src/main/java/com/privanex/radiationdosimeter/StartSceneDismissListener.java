/*
 * Dismiss listener that, when the dialog closes, asks the activity to show an ad for the scene and
 * then records "startScene" as the current scene name. showAdForScene runs while currentSceneName
 * still holds its earlier value.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    StartSceneDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.showAdForScene();
        this.activity.currentSceneName = "startScene";
    }
}
