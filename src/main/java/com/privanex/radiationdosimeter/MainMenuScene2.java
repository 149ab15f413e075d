/*
 * Builds a white scene with two text buttons, CONTINUE and a half-scale MENU. Each button gets its
 * colour from parsed components and a z-index of 10. Each is registered as a touch area so the
 * scene forwards presses to it.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

public final class MainMenuScene2 extends Scene {

    final MainActivity activity;
    ScaledText continueButton;
    ScaledText menuButton;

    public MainMenuScene2(MainActivity activity) {
        super();
        this.activity = activity;
        setBackground(new Background(1f, 1f, 1f));


        // Both buttons share x = 240. CONTINUE sits at y = 240 and MENU at y * 2 = 480.
        final float x = 480 / 2.0F;
        final float y = 2400 / 10.0F;
        continueButton = new ContinueText(this, x, y, activity.font);
        continueButton.setLabelText("CONTINUE");
        continueButton.setColor(MainActivity.parseColorComponent("31"), MainActivity.parseColorComponent("e1"), MainActivity.parseColorComponent("84"));
        attachChild(continueButton);
        // The skew pivot is set to the text's middle, using the size read after the label has been
        // set.
        continueButton.setSkewCenter(continueButton.getWidth() / 2, continueButton.getHeight() / 2);
        continueButton.setZIndex(10);
        // Without this registration the scene would not pass touches to the button's
        // onAreaTouched.
        registerTouchArea(continueButton);

        menuButton = new MenuButton(this, x, y * 2, activity.font);
        menuButton.setLabelText("MENU");
        menuButton.setColor(MainActivity.parseColorComponent("e8"), MainActivity.parseColorComponent("a7"), MainActivity.parseColorComponent("53"));
        attachChild(menuButton);
        // MENU alone is scaled to half size before its pivot is set.
        menuButton.setScale(.5f);
        menuButton.setSkewCenter(menuButton.getWidth() / 2, menuButton.getHeight() / 2);
        menuButton.setZIndex(10);
        registerTouchArea(menuButton);


    }
}
