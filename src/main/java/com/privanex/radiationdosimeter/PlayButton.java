/*
 * A PLAY text button fixed at y = 380. On press it records optionsScene as the pending scene,
 * calls beforeSceneChange, and hands off to tryShowInterstitialThenScene.
 */
package com.privanex.radiationdosimeter;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends ScaledText {
    final MainMenuScene panel;

    PlayButton(MainMenuScene panel, float x, Font font) {
        super(panel.activity, x, 380, "PLAY",font);
        this.panel = panel;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            // pendingScene is assigned first, so it is already set when the two following calls
            // run.
            panel.activity.pendingScene = "optionsScene";
            panel.activity.beforeSceneChange();
            panel.activity.tryShowInterstitialThenScene();
        }

        // Every event is consumed, whatever its action.
        return true;
    }

}
