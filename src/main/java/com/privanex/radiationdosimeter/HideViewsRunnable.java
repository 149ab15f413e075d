/*
 * Hides the activity's two ad views and asks their container to lay itself out again; because it
 * changes views, it has to run on the UI thread.
 */
package com.privanex.radiationdosimeter;

import android.view.View;

final class HideViewsRunnable implements Runnable {
    final MainActivity activity;

    HideViewsRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each view is checked on its own, so one that is missing does not stop the others from
        // being hidden.
        if (this.activity.adView != null) {
            // INVISIBLE hides the view but it still takes its space, unlike GONE.
            this.activity.adView.setVisibility(View.INVISIBLE);
        }
        if (this.activity.bannerView != null) {
            this.activity.bannerView.setVisibility(View.INVISIBLE);
        }
        if (this.activity.adContainer != null) {
            this.activity.adContainer.requestLayout();
        }
    }
}
