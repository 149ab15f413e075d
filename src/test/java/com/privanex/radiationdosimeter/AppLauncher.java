/*
 * Starts the app with a magnetic field sensor, runs it for two seconds of real time, and prints
 * what a user would first see. It prints the current scene's name and class and the visible texts
 * of the scene. If an Android dialog is showing, it also prints that dialog's title and its
 * visible positive and negative buttons. Nothing is asserted, so the run fails only if starting or
 * running the app throws.
 */
package com.privanex.radiationdosimeter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a phone would and prints its first screen. Run by the README's start command
 * (mvn test -Dtest=AppLauncher), not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        Device device = new Device(true).start();
        device.run(2000);
        MainActivity activity = device.activity;
        System.out.println("Scene: " + activity.currentSceneName + " (" + activity.getEngine().getScene().getClass().getSimpleName() + ")");
        System.out.println("Labels: " + Device.texts(activity.getEngine().getScene()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so only one still showing is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + org.robolectric.Shadows.shadowOf(dialog).getTitle());
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                // Hidden buttons are skipped, such as the first-start terms dialog's GONE negative
                // button.
                if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                    System.out.println("  button: " + button.getText());
                }
            }
        }
    }
}
