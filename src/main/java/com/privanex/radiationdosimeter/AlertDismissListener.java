/*
 * Runs when the terms dialog closes. Unless TermsDialog had already set its dismissed flag, it
 * shows the scene ad and records startScene as the current scene name.
 */
package com.privanex.radiationdosimeter;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnDismissListener {
   final TermsDialog termsDialog;

   AlertDismissListener(final TermsDialog termsDialog) {
      this.termsDialog = termsDialog;
   }

   @Override
   public final void onDismiss(final DialogInterface dialog) {
      if (!this.termsDialog.dismissed) {
         this.termsDialog.activity.showAdForScene();
         this.termsDialog.activity.currentSceneName = "startScene";
      }

   }
}
