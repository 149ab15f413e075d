/*
 * View click handler that reads a URL from a string resource and opens it with an ACTION_VIEW
 * intent from the holder's activity. Any exception, including finding no app to handle the link,
 * is silently dropped.
 */
package com.privanex.radiationdosimeter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFirstLinkClickListener implements View.OnClickListener {
    final DialogHolder holder;

    OpenFirstLinkClickListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            String string = this.holder.activity.getResources().getString(2131558506);
            this.holder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        } catch (Exception e) {
        }
    }
}
