/*
 * Builds and shows, on the UI thread, a scrolling dialog with consent status and links, reached
 * from the main menu through ConsentThreadButton and ConsentDialogThread. A single DialogHolder is
 * shared by the link and dismiss listeners, so they can act on a dialog that is only created at
 * the end. Which consent link appears depends on activity.consentStatus. Showing the dialog also
 * hides the banner ad and sets the current scene name.
 */
package com.privanex.radiationdosimeter;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogRunnable implements Runnable {
    final ConsentDialogThread owner;

    ConsentDialogRunnable(ConsentDialogThread thread) {
        owner = thread;
    }

    public final void run() {
        // Walks from the thread to the button, then to the menu scene and its activity; each link
        // is a final field set at construction.
        MainActivity activity = owner.owner.owner.activity;
        // Created before the dialog so the listeners can be given it now; its dialog field is
        // filled only after create() below.
        DialogHolder dialogHolder = new DialogHolder(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(2131558484);
        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);

        TextView textView = new TextView(activity);
        textView.setText(2131558465);
        linearLayout.addView(textView);

        TextView textView2 = new TextView(activity);
        // Status 1 picks one status-text resource; every other status, including 0, 2 and 3, picks
        // the other.
        if (activity.consentStatus == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n").append(activity.getResources().getString(2131558434)).append(": ").append(activity.getResources().getString(2131558504));
            textView2.setText(sb.toString());
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("\n").append(activity.getResources().getString(2131558434)).append(": ").append(activity.getResources().getString(2131558495));
            textView2.setText(sb2.toString());
        }
        linearLayout.addView(textView2);

        TextView textView3 = new TextView(activity);
        SpannableString spannableString = new SpannableString("\nWithdraw Consent");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView3.setText(spannableString);
        textView3.setOnClickListener(new DismissClickListener(dialogHolder));
        // The view is always built but attached only for status 1.
        if (activity.consentStatus == 1) {
            linearLayout.addView(textView3);
        }

        TextView textView4 = new TextView(activity);
        SpannableString spannableString2 = new SpannableString("\nGive Consent");
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        textView4.setText(spannableString2);
        textView4.setOnClickListener(new DialogDismissClickListener(dialogHolder));
        // Attached only for status 2; with status 0 or 3 neither the withdraw link nor the give
        // link appears, and the two never show together.
        if (activity.consentStatus == 2) {
            linearLayout.addView(textView4);
        }

        TextView textView5 = new TextView(activity);
        SpannableString spannableString3 = new SpannableString("\nPrivacy Policy");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        textView5.setText(spannableString3);
        textView5.setOnClickListener(new OpenFirstLinkClickListener(dialogHolder));
        linearLayout.addView(textView5);

        TextView textView6 = new TextView(activity);
        SpannableString spannableString4 = new SpannableString("EULA");
        spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
        textView6.setText(spannableString4);
        textView6.setOnClickListener(new OpenSecondLinkClickListener(dialogHolder));
        linearLayout.addView(textView6);

        builder.setView(scrollView);
        builder.setPositiveButton("OK", new ConfirmClickListener());
        builder.setOnDismissListener(new DialogDismissListener2(dialogHolder));
        activity.hideBannerAd();
        activity.currentSceneName = "alertDialogScene";
        // Must follow create() and come before show(), so the holder refers to the shown dialog
        // when a listener later uses it.
        dialogHolder.dialog = builder.create();
        dialogHolder.dialog.show();

    }
}
