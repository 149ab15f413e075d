/*
 * Handles the answer from a choice prompt owned by a MenuButton and reaches the activity through
 * the button's scene; choices 0 and 1 both mark a choice as made and save preferences.
 */
package com.privanex.radiationdosimeter;

import o0.t_2;

final class ChoiceCallback implements t_2 {
    final MenuButton owner;

    ChoiceCallback(MenuButton menuButton) {
        owner = menuButton;
    }

    public final void a(int choice) {
        MenuButton menuButton = owner;
        if (choice == 0) {
            MainActivity activity = menuButton.scene.activity;
            activity.choiceMade = true;
            activity.savePreferences();
        } else if (choice == 1) {
            MainActivity activity = menuButton.scene.activity;
            activity.choiceMade = true;
            activity.savePreferences();
        }
        // Runs for every choice value, including values other than 0 or 1.
        menuButton.scene.activity.showAdForScene();
        menuButton.scene.activity.currentSceneName = "startScene";
    }
}
