/*
 * A MENU text button. On press it returns the engine to the start scene, counts the return, and
 * may then overlay an alert dialog on that scene. The dialog appears only when every flag in the
 * check holds, which includes network availability, no earlier dialog, no choice made yet, and
 * requestState at 0.
 */
package com.privanex.radiationdosimeter;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MenuButton extends ScaledText {
    final MainMenuScene2 scene;

    MenuButton(MainMenuScene2 scene, float x, float y, Font font) {
        super(scene.activity, x, y, "MENU",font);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = scene.activity;
            activity.mEngine.setScene(activity.startScene);
            // The name is updated before onStartSceneShown is called, so it already reads
            // "startScene" during that call.
            activity.currentSceneName = "startScene";
            activity.onStartSceneShown();
            // The count grows on every press. With all other flags true, the fourth press is the
            // first that can open the dialog, and later presses can open it too.
            activity.menuReturnCount++;
            // offer the alert dialog once the menu has been reached often enough
            if (activity.showReviewWindow && activity.menuReturnCount >= 4 && !activity.choiceMade
                    && activity.isNetworkAvailable() && activity.askForReviewDuringGame && !activity.alertDialogShown
                    && activity.requestState == 0) {
                activity.prepareAlertDialog();
                // alertDialogType is set and beforeSceneChange is called before the name becomes
                // alertDialogScene.
                activity.alertDialogType = 2;
                activity.beforeSceneChange();
                activity.currentSceneName = "alertDialogScene";
                // The dialog is attached to the engine's current scene, which setScene has just
                // made startScene. It reports back through a ChoiceCallback that wraps this
                // button.
                dialogs.AlertDialogEntity dialog = new dialogs.AlertDialogEntity(activity, activity.font,
                        activity.dialogFont, activity.mEngine.getScene(), activity.dialogBackground,
                        new ChoiceCallback(this));
                activity.mEngine.getScene().attachChild(dialog);
            }
        }

        return true;
    }

}
