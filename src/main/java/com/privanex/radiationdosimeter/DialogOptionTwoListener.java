/*
 * Handles the second consent option in the terms dialog: it sets consent status 2, saves
 * preferences, records a result string read from resources and closes the dialog.
 */
package com.privanex.radiationdosimeter;

import android.view.View;

final class DialogOptionTwoListener implements View.OnClickListener {
    final TermsDialog dialogHolder;

    DialogOptionTwoListener(final TermsDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(final View view) {
        // As with acceptance, the loading threads start only if the status was still 0.
        if (this.dialogHolder.activity.consentStatus == 0) {
            this.dialogHolder.activity.consentStatus = 2;
            this.dialogHolder.activity.startLoadingThreads();
        } else {
            this.dialogHolder.activity.consentStatus = 2;
        }
        this.dialogHolder.activity.savePreferences();
        String consentResult = this.dialogHolder.activity.getResources().getString(2131558483);
        this.dialogHolder.activity.saveConsentResult(consentResult);
        // This is a plain view click handler, and unlike a dialog button it does not close the
        // dialog by itself, so it is closed here.
        this.dialogHolder.dialog.dismiss();
    }
}
