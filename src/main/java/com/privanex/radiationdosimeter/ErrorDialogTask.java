/*
 * Runs on the UI thread to show the error dialog. It sets dialogType to 2, builds an AlertDialog
 * with a warning icon, the error text and two buttons, hides the banner ad and marks the current
 * scene before showing it.
 */
package com.privanex.radiationdosimeter;

import android.app.AlertDialog;
import android.widget.TextView;

final class ErrorDialogTask implements Runnable {
    final DialogThread owner;
    ErrorDialogTask(DialogThread owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        MainActivity ma = owner.owner.activity;
        ma.dialogType = 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(ma);
        builder.setTitle(R.string.dialog_info_title);
        builder.setIcon(R.drawable.icon_warn);
        TextView txview = new TextView(ma);
        txview.setText(R.string.error_message);
        builder.setView(txview);
        builder.setPositiveButton(R.string.alert_dialog_cancel,
                new DialogDismissListener(ma));
        builder.setNegativeButton(R.string.error_btn,
                new ConfirmDialogListener(ma));
        // The dismiss listener runs on every dismissal, including back, not only when a button is
        // pressed.
        builder.setOnDismissListener(new DialogDismissSceneListener(ma));
        ma.hideBannerAd();
        ma.currentSceneName = "alertDialogScene";
        builder.show();
    }
}
