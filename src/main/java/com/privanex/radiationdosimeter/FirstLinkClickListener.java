/*
 * Opens a link from the terms dialog: the address is read from a string resource and handed to
 * whatever app handles a VIEW intent.
 */
package com.privanex.radiationdosimeter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FirstLinkClickListener implements View.OnClickListener {
    final TermsDialog dialogHolder;

    FirstLinkClickListener(final TermsDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(final View view) {
        // Any failure is swallowed, for example when no app can open the address, so the tap
        // simply does nothing.
        try {
            final String url = this.dialogHolder.activity.getResources().getString(2131558506);
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.dialogHolder.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
