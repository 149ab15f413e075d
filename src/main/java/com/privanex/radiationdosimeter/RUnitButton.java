/*
 * A button labelled "R". On press it sets the activity's unitSystem to 1 and re-runs the scene's
 * onSceneShown, the same way SvUnitButton sets 0.
 */
package com.privanex.radiationdosimeter;

import org.andengine.input.touch.TouchEvent;

final class RUnitButton extends ButtonSprite{
    RUnitButton(DosimeterScene scene,float x, float y, float width, float height) {
        super(scene, x,y,width,height,"R");
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        super
                .onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
                scene.activity.unitSystem = 1;
                switchUnits();
        } else if (pSceneTouchEvent.isActionUp()){

        }
        // Returning true consumes every touch event.
        return true;
    }

    /**
     * Called only after unitSystem has changed, so onSceneShown runs with the new value.
     */
    void switchUnits(){
        scene.onSceneShown();
    }
}
