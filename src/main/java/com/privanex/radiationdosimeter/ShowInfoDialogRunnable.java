package com.privanex.radiationdosimeter;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Runs on the UI thread to build and show the info dialog. The message sits in a ScrollView; the
 * positive button goes to ConfirmModeClickListener and the negative button does nothing.
 * Dismissing it hands control to StartSceneDismissListener.
 */
final class ShowInfoDialogRunnable implements Runnable {
   final DelayedDialogThread thread;

   ShowInfoDialogRunnable(final DelayedDialogThread thread) {
      this.thread = thread;
   }

   @Override
   public final void run() {
      // The activity is reached through the chain of objects that started this dialog: thread,
      // then click listener, then holder.
      final MainActivity mainActivity = this.thread.owner.holder.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
      builder.setTitle(R.string.info_title);
      // Wrapping the text in a ScrollView lets a long info_message scroll instead of being cut
      // off.
      final ScrollView sv = new ScrollView(mainActivity.getApplicationContext());
      final TextView tv = new TextView(mainActivity);
      tv.setText(R.string.info_message);
      sv.addView(tv);
      builder.setView(sv);
      builder.setPositiveButton(R.string.go_pro, new ConfirmModeClickListener(mainActivity));
      builder.setNegativeButton(R.string.cancel, new NoOpClickListener());
      builder.setOnDismissListener(new StartSceneDismissListener(mainActivity));
      // The banner is hidden and the scene name set to alertDialogScene before the dialog appears,
      // so the activity treats the dialog as the current scene while it is up.
      mainActivity.hideBannerAd();
      mainActivity.currentSceneName = "alertDialogScene";
      builder.show();
   }
}
