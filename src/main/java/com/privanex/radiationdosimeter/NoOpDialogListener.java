/*
 * A dialog button handler with an empty body, for buttons that need no action of their own.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
