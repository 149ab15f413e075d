/*
 * A button labelled with the Greek alpha. On press it sets the activity's radiationType to 0 and
 * re-runs the scene's onSceneShown, so the scene is refreshed with the new type.
 */
package com.privanex.radiationdosimeter;

import org.andengine.input.touch.TouchEvent;

final class AlphaUnitButton extends ButtonSprite {
    AlphaUnitButton(DosimeterScene scene, float x, float y, float width, float height) {
        super(scene, x, y, width, height, "\u03b1");
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        super
                .onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            scene.activity.radiationType = 0;
            scene.onSceneShown();
        } else if (pSceneTouchEvent.isActionUp()) {

        }
        // Returning true for every event consumes the touch, whatever the action.
        return true;
    }

}
