/*
 * Dialog button handler with an empty onClick. Pressing its button runs no action beyond the
 * dialog's own handling.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
