package com.privanex.radiationdosimeter;

/**
 * A Runnable that creates a TermsDialog for the holder's activity and shows it, for posting to the
 * UI thread.
 */
final class ShowTermsDialogRunnable implements Runnable {
   final UiPollingThread thread;

   ShowTermsDialogRunnable(final UiPollingThread thread) {
      this.thread = thread;
   }

   @Override
   public final void run() {
      (new TermsDialog(this.thread.listener.holder.activity)).show();
   }
}
