/*
 * View click handler that marks the shared DialogHolder as dismissed, closes its dialog, then
 * starts a UiPollingThread that posts follow-up work to the UI thread.
 */
package com.privanex.radiationdosimeter;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final DialogHolder holder;

    DialogDismissClickListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.dismissed = true;
        holder.dialog.dismiss();
        new UiPollingThread(this).start();
    }
}
