/*
 * Handles a dialog's confirming button: it marks the download as confirmed, saves preferences and
 * then starts the download.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The flag is saved before startDownload runs, so it is already stored when the download
        // begins.
        this.activity.downloadConfirmed = true;
        this.activity.savePreferences();
        this.activity.startDownload();
    }
}
