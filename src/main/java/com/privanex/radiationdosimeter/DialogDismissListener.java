/*
 * A dialog button handler whose only action is saving the activity's preferences, which stores
 * whatever state was set before the tap.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DialogDismissListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.activity.savePreferences();
    }
}
