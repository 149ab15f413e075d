package com.privanex.radiationdosimeter;

import android.content.Intent;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

/**
 * MORE GAMES label below PLAY: mode 1 opens the link the remote settings give, any other mode
 * the store's game search; the tap is logged with the mode.
 */
final class MoreGamesButton extends ScaledText {
    final MainMenuScene panel;

    MoreGamesButton(MainMenuScene panel, float x, Font font) {
        super(panel.activity, x, 480, "MORE GAMES", font);
        this.panel = panel;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only the press acts, so one tap opens one link.
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = panel.activity;
            // The tap is logged before the link is opened, so it counts even when no app takes the
            // link.
            activity.logAnalyticsEvent("more_button_clicked", "moreButtonMode_=_" + activity.moreButtonMode);
            // Mode 1 with no link set still opens the game search, as does every other mode.
            String link = activity.moreButtonMode == 1 && !activity.moreButtonOtherValue.isEmpty()
                    ? activity.moreButtonOtherValue : "market://search?q=games&c=apps";
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception ignored) {
                // A phone with no app for the link ignores the tap.
            }
        }
        return true;
    }
}
