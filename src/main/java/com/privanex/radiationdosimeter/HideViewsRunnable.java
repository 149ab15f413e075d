package com.privanex.radiationdosimeter;

/**
 * Hides both ad views, keeping their layout space, then requests a new layout of their container.
 */
final class HideViewsRunnable implements Runnable {
    final MainActivity activity;

    HideViewsRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.adView != null) {
            // 4 is View.INVISIBLE: the view is hidden but still takes its space, unlike GONE.
            this.activity.adView.setVisibility(4);
        }
        if (this.activity.bannerView != null) {
            this.activity.bannerView.setVisibility(4);
        }
        if (this.activity.adContainer != null) {
            this.activity.adContainer.requestLayout();
        }
    }
}
