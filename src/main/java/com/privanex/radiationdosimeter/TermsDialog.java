package com.privanex.radiationdosimeter;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds and shows the privacy and terms dialog with a scrolling message, a clickable line,
 * underlined Privacy Policy and EULA links, and an accept button. When consentStatus is 0 the
 * dialog cannot be cancelled and has no Cancel button. It sets dismissed so that
 * AlertDismissListener skips its start-scene handling.
 */
public final class TermsDialog {
   /**
    * Null until show() creates the dialog.
    */
   AlertDialog dialog;
   /**
    * Read by AlertDismissListener; when true, closing the dialog does not show the ad or reset the
    * scene name.
    */
   boolean dismissed;
   final MainActivity activity;

   public TermsDialog(final MainActivity activity) {
      this.activity = activity;
      this.dialog = null;
      this.dismissed = false;
   }

   public final void show() {
      final AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setTitle(R.string.privacy_title);
      // With no consent recorded, back and outside taps cannot close the dialog, so it can only be
      // left through its buttons or links.
      if (this.activity.consentStatus == 0) {
         builder.setCancelable(false);
      }

      final ScrollView sv = new ScrollView(this.activity.getApplicationContext());
      final LinearLayout ll = new LinearLayout(this.activity.getApplicationContext());
      // Orientation 1 is LinearLayout.VERTICAL, so the texts and links stack in order.
      ll.setOrientation(1);
      sv.addView(ll);
      final TextView tv = new TextView(this.activity);
      tv.setText(R.string.privacy_message);
      ll.addView(tv);
      final TextView declineLink = new TextView(this.activity);
      declineLink.setText(R.string.privacy_message1);
      declineLink.setOnClickListener(new DialogOptionTwoListener(this));
      ll.addView(declineLink);
      final TextView noteView = new TextView(this.activity);
      noteView.setText(R.string.privacy_message2);
      ll.addView(noteView);
      final TextView privacyLink = new TextView(this.activity);
      // The leading newline puts a blank line between the note text and the Privacy Policy link.
      final SpannableString privacyText = new SpannableString("\nPrivacy Policy");
      // The underline runs over the whole string, newline included, so the link text reads as a
      // link.
      privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
      privacyLink.setText(privacyText);
      privacyLink.setOnClickListener(new FirstLinkClickListener(this));
      ll.addView(privacyLink);
      final TextView eulaLink = new TextView(this.activity);
      final SpannableString eulaText = new SpannableString("EULA");
      eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
      eulaLink.setText(eulaText);
      eulaLink.setOnClickListener(new SecondLinkClickListener(this));
      ll.addView(eulaLink);
      builder.setView(sv);
      builder.setPositiveButton("I accept", new AcceptDialogListener(this));
      // Cancel appears only when consentStatus is non-zero, so a first-time user has only the
      // accept button.
      if (this.activity.consentStatus != 0) {
         builder.setNegativeButton("Cancel", new NoOpDialogListener());
      }

      // At consentStatus 0 the flag is set before showing, so AlertDismissListener does nothing
      // when this dialog closes.
      if (this.activity.consentStatus == 0) {
         this.dismissed = true;
      }

      builder.setOnDismissListener(new AlertDismissListener(this));
      // The banner is hidden and the scene name set to alertDialogScene before the dialog is
      // created, while the dialog covers the game.
      this.activity.hideBannerAd();
      this.activity.currentSceneName = "alertDialogScene";
      this.dialog = builder.create();
      this.dialog.show();
   }
}
