/*
 * Dialog button handler that sets the activity's consent status to 2, saves preferences, then
 * reports the consent result using a string resource as its text.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class ConfirmModeClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmModeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.consentStatus = 2;
        this.activity.savePreferences();
        this.activity.saveConsentResult(this.activity.getResources().getString(2131558483));
    }
}
