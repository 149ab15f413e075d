package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class AcceptDialogListener implements DialogInterface.OnClickListener {
    final TermsDialog dialogHolder;

    AcceptDialogListener(final TermsDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The loading threads start only when the status is still 0, so accepting again later
        // changes nothing but the stored status.
        if (this.dialogHolder.activity.consentStatus == 0) {
            this.dialogHolder.activity.consentStatus = 1;
            this.dialogHolder.activity.startLoadingThreads();
        } else {
            this.dialogHolder.activity.consentStatus = 1;
        }
        this.dialogHolder.activity.savePreferences();
        this.dialogHolder.activity.saveConsentResult("I accept");
    }
}
