/*
 * View click handler that opens a second resource-defined URL through an ACTION_VIEW intent on the
 * holder's activity. Any exception thrown while parsing or launching is caught and ignored.
 */
package com.privanex.radiationdosimeter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenSecondLinkClickListener implements View.OnClickListener {
    final DialogHolder holder;

    OpenSecondLinkClickListener(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        try {
            String string = this.holder.activity.getResources().getString(2131558469);
            this.holder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
        } catch (Exception e) {
        }
    }
}
