package com.privanex.radiationdosimeter;

/**
 * Opens a new terms dialog on whichever thread runs this, reached through the polling thread's
 * owner.
 */
final class ShowTermsDialogRunnable implements Runnable {
   final UiPollingThread holder;

   ShowTermsDialogRunnable(final UiPollingThread holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      (new TermsDialog(this.holder.listener.holder.activity)).show2();
   }
}
