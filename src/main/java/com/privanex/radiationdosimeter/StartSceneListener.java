/*
 * Menu callback for the start scene. Items 0 and 1 both record that a choice was made and save
 * preferences. Any selection then shows an ad and sets the current scene to startScene.
 */
package com.privanex.radiationdosimeter;

import menu.MenuCallback;

final class StartSceneListener implements MenuCallback {
    final StartupTimerCallback owner;
    StartSceneListener(StartupTimerCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(int index) {
        if (index == 0) {
            owner.activity.choiceMade = true;
            owner.activity.savePreferences();
        } else if (index == 1) {
            owner.activity.choiceMade = true;
            owner.activity.savePreferences();
        }
        owner.activity.showAdForScene();
        owner.activity.currentSceneName = "startScene";
    }
}
