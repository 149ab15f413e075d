/*
 * On click, marks the holder dismissed and closes its dialog. It then starts a DelayedDialogThread
 * that opens the info dialog.
 */
package com.privanex.radiationdosimeter;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
   final DialogHolder holder;

   DismissClickListener(final DialogHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(final View v) {
      this.holder.dismissed = true;
      this.holder.dialog.dismiss();
      (new DelayedDialogThread(this)).start();
   }
}
