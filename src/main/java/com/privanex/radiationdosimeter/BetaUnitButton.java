/*
 * A button labelled with the Greek beta. On press it sets the activity's radiationType to 1 and
 * re-runs the scene's onSceneShown, so the scene is refreshed with the new type.
 */
package com.privanex.radiationdosimeter;

import org.andengine.input.touch.TouchEvent;

final class BetaUnitButton extends ButtonSprite {
    BetaUnitButton(DosimeterScene scene, float x, float y, float width, float height) {
        super(scene, x, y, width, height, "\u03b2");
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        super
                .onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            scene.activity.radiationType = 1;
            scene.onSceneShown();
        } else if (pSceneTouchEvent.isActionUp()) {

        }
        // Returning true for every event consumes the touch, whatever the action.
        return true;
    }

}
