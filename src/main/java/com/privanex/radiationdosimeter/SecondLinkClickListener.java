/*
 * Opens a second link from the terms dialog: the address is read from a string resource and passed
 * as a VIEW intent to any app that can show it.
 */
package com.privanex.radiationdosimeter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SecondLinkClickListener implements View.OnClickListener {
    final TermsDialog dialogHolder;

    SecondLinkClickListener(final TermsDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(final View view) {
        // Any exception is caught and ignored, such as when no installed app handles the address,
        // leaving the tap without effect.
        try {
            final String url = this.dialogHolder.activity.getResources().getString(2131558469);
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.dialogHolder.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
