/*
 * Runs on the UI thread after UiPollThread posts it, and shows a scrolling information dialog with
 * an OK button; its title and text come from string resources. The q0.c_2 object built from the
 * activity is handed to the dismiss listener. The dialog is created and shown at once and is not
 * kept.
 */
package com.privanex.radiationdosimeter;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class InfoDialogRunnable implements Runnable {
    final UiPollThread owner;

    InfoDialogRunnable(UiPollThread thread) {
        owner = thread;
    }

    public final void run() {
        MainActivity activity = owner.activity;
        q0.c_2 callback = new q0.c_2(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(2131558466);
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);

        TextView textView = new TextView(activity);
        textView.setText(2131558467);
        linearLayout.addView(textView);


        builder.setView(scrollView);
        builder.setPositiveButton("OK", new CancelClickListener());
        builder.setOnDismissListener(new DismissNoOpListener(callback));
        builder.create().show();
    }
}
