package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class ConfirmModeClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmModeClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        mainActivity.consentStatus = 2;
        mainActivity.savePreferences();
        mainActivity.saveConsentResult(mainActivity.getResources().getString(2131558483));
    }
}
