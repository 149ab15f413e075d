/*
 * Builds the start menu inside the constructor: two coloured title lines, a pulsing play button, a
 * smaller more-games button carrying an "(Ad)" label, a row of five 50-unit icon buttons, a
 * caption, and a bottom row of nine 48-unit icon buttons. Every entity takes its texture region,
 * font and vertex buffer manager from the MainActivity passed in, so those activity fields must
 * already be set when the scene is built. Each tappable entity is both attached and registered as
 * a touch area. The z-indexes take effect only through the sortChildren call at the end.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MainMenuScene extends Scene{
    /**
     * The button subclasses receive this scene and reach the activity through this field;
     * InstagramButton, for example, uses it as the context for starting its intent.
     */
    final MainActivity activity;
    Sprite backdrop;
    ScaledText radiationTitle;
    ScaledText dosimeterTitle;
    ScaledText playButton;
    ScaledText moreGamesButton;
    ScaledText adLabel;
    /**
     * Scale modifiers constructed with this scene. The constructor sets the timing and scale range
     * only for the first modifier of each pair and registers only those.
     */
    ScaleModifier playPulseModifier;
    ScaleModifier playLoopModifier;
    ScaleModifier moreGamesPulseModifier;
    ScaleModifier moreGamesScaleModifier;
    Sprite bottomIconOne;
    Sprite bottomIconTwo;
    Sprite bottomIconThree;
    Sprite bottomIconFour;
    Sprite bottomIconFive;
    ScaledText similarAppsLabel;
    Sprite gridIconOne;
    Sprite gridIconTwo;
    Sprite gridIconThree;
    Sprite gridIconFour;
    Sprite gridIconFive;
    Sprite gridIconSix;
    Sprite gridIconNine;
    Sprite gridIconSeven;
    Sprite gridIconEight;

    public MainMenuScene(final MainActivity activity) {
        this.activity = activity;

        // Fixed 480 by 800 layout space. Most positions below are computed from these two values
        // rather than from the device screen.
        float cameraWidth = 480;
        float cameraHeight = 800;
        this.backdrop = new SizedSprite(this, cameraWidth, cameraHeight, this.activity.backgroundRegion, this.activity.vertexBufferObjectManager);
        // Plain white fill behind all entities, with colour components in the 0 to 1 range.
        this.setBackground(new Background(1f, 1f, 1f));

        // Both title lines sit at x = 240, half of 480, and 100 units apart vertically, at titleY
        // - 30 and titleY + 70.
        this.radiationTitle = new ScaledText(this.activity, cameraWidth / 2.0f, this.activity.titleY - 30.0f, "Radiation", this.activity.font);
        this.radiationTitle.setLabelText("Radiation");
        // Each colour is given as one two-hex-digit string per red, green and blue channel and
        // converted by MainActivity.parseColorComponent; both title lines use the same three
        // values.
        this.radiationTitle.setColor(MainActivity.parseColorComponent("4e"), MainActivity.parseColorComponent("75"), MainActivity.parseColorComponent("c4"));
        this.attachChild(this.radiationTitle);
        // The skew centre is set after attaching and is taken from the text's own width and
        // height, so any skew pivots around the middle of the label.
        this.radiationTitle.setSkewCenter(this.radiationTitle.getWidth() / 2.0f, radiationTitle.getHeight() / 2.0f);
        // Z-index 10 keeps the text and interactive entities above anything at a lower index once
        // sortChildren runs.
        this.radiationTitle.setZIndex(10);
        this.dosimeterTitle = new ScaledText(this.activity, cameraWidth / 2.0f, this.activity.titleY +70.0f, "Dosimeter", this.activity.font);
        this.dosimeterTitle.setLabelText("Dosimeter");
        this.dosimeterTitle.setColor(MainActivity.parseColorComponent("4e"), MainActivity.parseColorComponent("75"), MainActivity.parseColorComponent("c4"));
        this.attachChild(this.dosimeterTitle);
        this.dosimeterTitle.setSkewCenter(this.dosimeterTitle.getWidth() / 2.0f, dosimeterTitle.getHeight() / 2.0f);
        this.dosimeterTitle.setZIndex(10);
        this.playButton = new PlayButton(this, cameraWidth / 2.0f, this.activity.font);
        this.playButton.setLabelText("PLAY");
        this.playButton.setColor(MainActivity.parseColorComponent("31"), MainActivity.parseColorComponent("e1"), MainActivity.parseColorComponent("84"));
        this.attachChild(this.playButton);
        this.playButton.setSkewCenter(this.playButton.getWidth() / 2.0f, this.playButton.getHeight() / 2.0f);
        this.playButton.setZIndex(10);
        // Registering the touch area is what makes the scene deliver touches to the button's
        // onAreaTouched. The title lines are not registered, so they ignore touches.
        this.registerTouchArea(this.playButton);
        this.moreGamesButton = new MoreGamesButton(this, cameraWidth / 2.0f, this.activity.font);
        this.moreGamesButton.setLabelText("MORE GAMES");
        this.moreGamesButton.setColor(MainActivity.parseColorComponent("e8"), MainActivity.parseColorComponent("a7"), MainActivity.parseColorComponent("53"));
        this.attachChild(this.moreGamesButton);
        this.moreGamesButton.setZIndex(10);
        this.registerTouchArea(this.moreGamesButton);
        // This 0.8 base scale is why the button's pulse below runs between 0.72 and 0.8: that is
        // 0.9 × 0.8 up to 1.0 × 0.8.
        this.moreGamesButton.setScale(0.8f);
        this.moreGamesButton.setSkewCenter(this.moreGamesButton.getWidth() / 2.0f, this.moreGamesButton.getHeight() / 2.0f);
        // These offsets come from the button's own size. The label is attached to the button, not
        // the scene, so they are in the button's local coordinates and the label moves and scales
        // with it.
        final float labelX = this.moreGamesButton.getWidth();
        final float labelY = -this.moreGamesButton.getHeight() / 2.0f + 5.0f;
        this.adLabel = new ScaledText(this.activity, labelX, labelY, "(Ad)", this.activity.font);
        this.adLabel.setLabelText("(Ad)");
        this.adLabel.setColor(MainActivity.parseColorComponent("e8"), MainActivity.parseColorComponent("a7"), MainActivity.parseColorComponent("53"));
        this.adLabel.setZIndex(10);
        // The label's own 0.25 scale is multiplied by the parent's 0.8, so it shows at about 0.2
        // of the font size.
        this.adLabel.setScale(0.25f);
        this.adLabel.setSkewCenter(this.adLabel.getWidth() / 2.0f, this.adLabel.getHeight() / 2.0f);
        this.moreGamesButton.attachChild(this.adLabel);
        this.playPulseModifier = new PulseFirstModifier(this);
        // ScaleModifier.reset takes the duration, then from and to X scale, then from and to Y
        // scale: half a second growing evenly from 0.9 to 1.0.
        this.playPulseModifier.reset(0.5f, 0.9f, 1.0f, 0.9f,
                1.0f);
        this.playButton.registerEntityModifier(this.playPulseModifier);
        this.playLoopModifier = new PulseSecondModifier(this);
        this.moreGamesPulseModifier = new PulseThirdModifier(this);
        // This is the same 0.9 to 1.0 pulse as the play button, multiplied by the 0.8 base scale
        // set above.
        this.moreGamesPulseModifier.reset(0.5f, 0.72f, 0.8f,
                0.72f, 0.8f);
        this.moreGamesButton.registerEntityModifier(this.moreGamesPulseModifier);
        this.moreGamesScaleModifier = new PulseScaleModifier(this);
        // Row of 50x50 buttons above the bottom row of app icons
        this.bottomIconOne = new FacebookButton(this, this.activity.facebookButtonRegion, this.activity.vertexBufferObjectManager);
        this.bottomIconOne.setSize(50.0f, 50.0f);
        // Worked position: x = 240 - 50 - 3 - 55 - 26 = 106 and y = 800 - 50 - 5 - 105 = 640. Each
        // following icon sits 55 to the right (50 wide plus a 5 gap), giving x = 106, 161, 216,
        // 271 and 326, with the right edge at 376.
        this.bottomIconOne.setPosition(cameraWidth / 2.0f - 50.0f - 3.0f - 55.0f - 26.0f, cameraHeight - this.bottomIconOne.getHeight() - 5.0f - 105.0f);
        this.bottomIconOne.setZIndex(3);
        this.attachChild(this.bottomIconOne);
        this.bottomIconTwo = new InstagramButton(this, this.activity.instagramButtonRegion, this.activity.vertexBufferObjectManager);
        this.bottomIconTwo.setSize(50.0f, 50.0f);
        this.bottomIconTwo.setPosition(this.bottomIconOne.getX() + 55.0f, this.bottomIconOne.getY());
        this.bottomIconTwo.setZIndex(3);
        this.attachChild(this.bottomIconTwo);
        this.registerTouchArea(this.bottomIconOne);
        this.registerTouchArea(this.bottomIconTwo);
        // These overwrite the z-index 3 set above, so the first two row icons end up at 10 like
        // the other three.
        this.bottomIconOne.setZIndex(10);
        this.bottomIconTwo.setZIndex(10);
        this.bottomIconThree = new ConsentButton(this, this.activity.consentButtonRegion, this.activity.vertexBufferObjectManager);
        this.bottomIconThree.setSize(50.0f, 50.0f);
        // Every row icon takes its y from bottomIconOne, so the whole row stays level if that one
        // icon is moved.
        this.bottomIconThree.setPosition(this.bottomIconTwo.getX() + 55.0f, this.bottomIconOne.getY());
        this.attachChild(this.bottomIconThree);
        this.registerTouchArea(this.bottomIconThree);
        this.bottomIconThree.setZIndex(10);
        this.bottomIconFour = new BottomIconSpriteC(this, this.activity.bottomIconCRegion, this.activity.vertexBufferObjectManager);
        this.bottomIconFour.setSize(50.0f, 50.0f);
        this.bottomIconFour.setPosition(this.bottomIconThree.getX() + 55.0f, this.bottomIconOne.getY());
        this.attachChild(this.bottomIconFour);
        this.registerTouchArea(this.bottomIconFour);
        this.bottomIconFour.setZIndex(10);
        this.bottomIconFive = new ConsentThreadButton(this, this.activity.consentThreadButtonRegion, this.activity.vertexBufferObjectManager);
        this.bottomIconFive.setSize(50.0f, 50.0f);
        this.bottomIconFive.setPosition(this.bottomIconFour.getX() + 55.0f, this.bottomIconOne.getY());
        this.attachChild(this.bottomIconFive);
        this.registerTouchArea(this.bottomIconFive);
        this.bottomIconFive.setZIndex(10);
        this.bottomIconOne.setSkewCenter(this.bottomIconOne.getWidth() / 2.0f, this.bottomIconOne.getHeight() / 2.0f);
        this.bottomIconTwo.setSkewCenter(this.bottomIconTwo.getWidth() / 2.0f, this.bottomIconTwo.getHeight() / 2.0f);
        this.bottomIconThree.setSkewCenter(this.bottomIconThree.getWidth() / 2.0f, this.bottomIconThree.getHeight() / 2.0f);
        // The caption is centred on x = 240 at y = 800 - 140 = 660 and later scaled to 0.3.
        this.similarAppsLabel = new ScaledText(this.activity, cameraWidth / 2.0f, cameraHeight - 140.0f, "Similar apps on Google Play (ads):", this.activity.font);
        this.similarAppsLabel.setLabelText("Similar apps on Google Play (ads):");
        this.similarAppsLabel.setColor(MainActivity.parseColorComponent("00"), MainActivity.parseColorComponent("ba"), MainActivity.parseColorComponent("ff"));
        this.attachChild(this.similarAppsLabel);
        this.similarAppsLabel.setSkewCenter(this.similarAppsLabel.getWidth() / 2.0f, this.similarAppsLabel.getHeight() / 2.0f);
        this.similarAppsLabel.setScale(0.3f);
        this.similarAppsLabel.setZIndex(10);
        // Bottom row of 48x48 app icons, 5px above the lower screen edge
        this.gridIconOne = new DirectButton(this, this.activity.directButtonRegion, this.activity.vertexBufferObjectManager);
        this.gridIconOne.setSize(48.0f, 48.0f);
        // Worked position: y = 800 - 50 - 5 = 745. Each next icon is 53 to the right (48 wide plus
        // a 5 gap), so the nine icons start at x = 5, 58, 111, 164, 217, 270, 323, 376 and 429,
        // and the last one ends at 477, inside the 480 width.
        this.gridIconOne.setPosition(5.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconOne);
        this.registerTouchArea(this.gridIconOne);
        this.gridIconOne.setZIndex(10);
        this.gridIconOne.setSkewCenter(this.gridIconOne.getWidth() / 2.0f, this.gridIconOne.getHeight() / 2.0f);
        this.gridIconTwo = new DirectModeOneSprite(this, this.activity.directModeOneRegion, this.activity.vertexBufferObjectManager);
        this.gridIconTwo.setSize(48.0f, 48.0f);
        this.gridIconTwo.setPosition(this.gridIconOne.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconTwo);
        this.registerTouchArea(this.gridIconTwo);
        this.gridIconTwo.setZIndex(10);
        this.gridIconTwo.setSkewCenter(this.gridIconTwo.getWidth() / 2.0f, this.gridIconTwo.getHeight() / 2.0f);
        this.gridIconThree = new DirectModeTwoSprite(this, this.activity.directModeTwoRegion, this.activity.vertexBufferObjectManager);
        this.gridIconThree.setSize(48.0f, 48.0f);
        this.gridIconThree.setPosition(this.gridIconTwo.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconThree);
        this.registerTouchArea(this.gridIconThree);
        this.gridIconThree.setZIndex(10);
        this.gridIconThree.setSkewCenter(this.gridIconThree.getWidth() / 2.0f, this.gridIconThree.getHeight() / 2.0f);
        this.gridIconFour = new DirectModeThreeSprite(this, this.activity.directModeThreeRegion, this.activity.vertexBufferObjectManager);
        this.gridIconFour.setSize(48.0f, 48.0f);
        this.gridIconFour.setPosition(this.gridIconThree.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconFour);
        this.registerTouchArea(this.gridIconFour);
        this.gridIconFour.setZIndex(10);
        this.gridIconFour.setSkewCenter(this.gridIconFour.getWidth() / 2.0f, this.gridIconFour.getHeight() / 2.0f);
        this.gridIconFive = new DirectModeFourSprite(this, this.activity.directModeFourRegion, this.activity.vertexBufferObjectManager);
        this.gridIconFive.setSize(48.0f, 48.0f);
        this.gridIconFive.setPosition(this.gridIconFour.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconFive);
        this.registerTouchArea(this.gridIconFive);
        this.gridIconFive.setZIndex(10);
        this.gridIconFive.setSkewCenter(this.gridIconFive.getWidth() / 2.0f, this.gridIconFive.getHeight() / 2.0f);
        this.gridIconSix = new DirectModeFiveSprite(this, this.activity.directModeFiveRegion, this.activity.vertexBufferObjectManager);
        this.gridIconSix.setSize(48.0f, 48.0f);
        this.gridIconSix.setPosition(this.gridIconFive.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconSix);
        this.registerTouchArea(this.gridIconSix);
        this.gridIconSix.setZIndex(10);
        this.gridIconSix.setSkewCenter(this.gridIconSix.getWidth() / 2.0f, this.gridIconSix.getHeight() / 2.0f);
        this.gridIconSeven = new DirectModeSixSprite(this, this.activity.directModeSixRegion, this.activity.vertexBufferObjectManager);
        this.gridIconSeven.setSize(48.0f, 48.0f);
        this.gridIconSeven.setPosition(this.gridIconSix.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconSeven);
        this.registerTouchArea(this.gridIconSeven);
        this.gridIconSeven.setZIndex(10);
        this.gridIconSeven.setSkewCenter(this.gridIconSeven.getWidth() / 2.0f, this.gridIconSeven.getHeight() / 2.0f);
        this.gridIconEight = new DirectModeSevenSprite(this, this.activity.directModeSevenRegion, this.activity.vertexBufferObjectManager);
        this.gridIconEight.setSize(48.0f, 48.0f);
        this.gridIconEight.setPosition(this.gridIconSeven.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconEight);
        this.registerTouchArea(this.gridIconEight);
        this.gridIconEight.setZIndex(10);
        this.gridIconEight.setSkewCenter(this.gridIconEight.getWidth() / 2.0f, this.gridIconEight.getHeight() / 2.0f);
        // The ninth icon is built last even though its field is declared before gridIconSeven.
        // Field order has no effect on layout or drawing; the order of attachment does.
        this.gridIconNine = new DirectModeEightSprite(this, this.activity.directModeEightRegion, this.activity.vertexBufferObjectManager);
        this.gridIconNine.setSize(48.0f, 48.0f);
        this.gridIconNine.setPosition(this.gridIconEight.getX() + 53.0f, cameraHeight - 50.0f - 5.0f);
        this.attachChild(this.gridIconNine);
        this.registerTouchArea(this.gridIconNine);
        this.gridIconNine.setZIndex(10);
        this.gridIconNine.setSkewCenter(this.gridIconNine.getWidth() / 2.0f, this.gridIconNine.getHeight() / 2.0f);
        // Sorts the children by z-index once everything is attached. Without this call the
        // setZIndex values would not be applied, and entities would draw in the order they were
        // attached.
        this.sortChildren();
    }
}
