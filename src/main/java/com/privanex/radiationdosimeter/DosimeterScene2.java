/*
 * Scene that draws an analog dosimeter face and drives its needle and click timing from a
 * radiation reading. initLayout fills the texture regions and sounds, and the constructor builds,
 * positions and attaches the sprites that use those regions. updateFrame converts each reading
 * into a dose according to the activity's doseMode, eases the needle toward the matching angle
 * through updateNeedle, and derives the click and vibration delays. A SoundUpdateHandler bound to
 * this scene is registered at construction. onSceneShown sets the mode lever's angle from
 * doseMode.
 */
package com.privanex.radiationdosimeter;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

public final class DosimeterScene2 extends MenuScene {
    long currentTime;
	/**
	 * Filled in initLayout; a region stays null if anything earlier in that try block throws,
	 * because the exception is only logged.
	 */
	public TextureRegion dialBackgroundRegion;
	    public TextureRegion sliderRegion;
	    public TextureRegion lockRegion;
	    public TextureRegion buttonRegion;
	    public TextureRegion needleRegion;
	    public TextureRegion decorRegion;
	    public TextureRegion leverRegion;
	    
	    /**
	     * Created from the rd_2 asset folder in initLayout; a failing load leaves that sound and
	     * every later one null.
	     */
	    Sound buttonSound1;
	    Sound buttonSound2;
	    Sound buttonSound3;
	    Sound buttonSound4;
	    
	    Sound effectSound1;
	    Sound effectSound2;
	    Sound effectSound3;
	    Sound effectSound4;
	    Sound effectSound5;
	    Sound effectSound6;
	    Sound effectSound7;
	    Sound effectSound8;

	    /**
	     * Supplies the texture, sound and vertex buffer managers, plus doseMode and preference
	     * saving.
	     */
	    final MainActivity activity2;

	    /**
	     * Reference artwork size and drawn dial size. scaleX and scaleY equal dialWidth / refWidth
	     * (365 / 635 ≈ 0.5748), which also equals dialHeight / refHeight, so artwork pixel offsets
	     * map onto the drawn dial.
	     */
	    float refWidth = 635f;
	    float refHeight = 1475f;
	    float dialWidth = 365f;
	    float dialHeight = 847.83466f;
	    float scaleX = 0.5748032f;
	    float scaleY = 0.5748032f;
	    
	    Sprite dialBase;
	    Sprite powerButton;
	    Sprite hiddenLight;
	    Sprite hiddenButton;
	    Sprite needle;
	    Sprite decor;
	    Sprite leverLeft;
	    Sprite leverRight;

	    /**
	     * State driven by updateFrame: the dose, the click delay with its floor minDelay, and the
	     * vibration delay (the click delay, at least 100 ms); the last click and vibration times.
	     */
	    double radiationDose = 0;   
	    long delayMs = 100;         
	    long lastClickTime = 0;         
	    long minDelay = 25;        
	    long lastVibrationTime = 0;      
	    long vibrationDelay = 150;    
	    boolean paused = false;   
	    /**
	     * Log10 dose placed at 0 degrees. With 0, a dose of 1 reads 0 degrees and a dose of 100
	     * reads 81.
	     */
	    int zeroLevel = 0;           

	    /**
	     * updateNeedle clamps the needle rotation, in degrees, to the range [-1, 83].
	     */
	    float maxAngle = 83f;      
	    float minAngle = -1f;      
	    float needleAngle = 0f;     
	    /**
	     * Each updateNeedle call moves a tenth of the remaining gap, with the step magnitude held
	     * between 0.1 and 1.5 degrees.
	     */
	    float minStep = 0.1f;      
	    float stepSize = 0.1f;      
	    float currentRotation = 0f;
	    float maxStep = 1.5f;      

	    long needleDelay = 25; 
	    long lastNeedleUpdate = 0;    
	    /**
	     * When true, updateNeedle steers toward minAngle whatever the reading is.
	     */
	    boolean useMinAngle = false; 

	    /**
	     * Builds nine bitmap textures from asset openers, loads each one, and extracts a region
	     * from each. It then creates twelve sounds from ogg assets.
	     */
	    @Override
	    public final void initLayout() { 
        // Any exception ends this block at once, leaving the later textures unloaded and their
        // regions null. The exception is only logged.
        try {
            ITexture dialTexture = new BitmapTexture(activity2.getTextureManager(),
                    new VibrationOrBodyImageOpener(this, 1));
            ITexture sliderTexture = new BitmapTexture(activity2.getTextureManager(),
                    new SwitchableAssetOpener(this, 1));
            ITexture lightTexture = new BitmapTexture(activity2.getTextureManager(),
                    new SlideLampAssetOpener(this, 1));
            ITexture deviceTexture = new BitmapTexture(activity2.getTextureManager(),
                    new ButtonAssetCallback(this));
            ITexture buttonTexture = new BitmapTexture(activity2.getTextureManager(),
                    new LightButtonStreamOpener(this));
            ITexture lockTexture = new BitmapTexture(activity2.getTextureManager(),
                    new ResetButtonStreamOpener(this));
            ITexture needleTexture = new BitmapTexture(activity2.getTextureManager(),
                    new ArrowImageOpener(this));
            ITexture decorTexture = new BitmapTexture(activity2.getTextureManager(),
                    new BodyImageOpener(this));
            ITexture leverTexture = new BitmapTexture(activity2.getTextureManager(),
                    new TriggerImageOpener(this));

            dialTexture.load();
            sliderTexture.load();
            lightTexture.load();
            deviceTexture.load();
            buttonTexture.load();
            lockTexture.load();
            needleTexture.load();
            decorTexture.load();
            leverTexture.load();

            dialBackgroundRegion = TextureRegionFactory.extractFromTexture(dialTexture);
            sliderRegion = TextureRegionFactory.extractFromTexture(sliderTexture);
            TextureRegionFactory.extractFromTexture(lightTexture);
            TextureRegionFactory.extractFromTexture(deviceTexture);
            buttonRegion = TextureRegionFactory.extractFromTexture(buttonTexture);
            lockRegion = TextureRegionFactory.extractFromTexture(lockTexture);
            needleRegion = TextureRegionFactory.extractFromTexture(needleTexture);
            decorRegion = TextureRegionFactory.extractFromTexture(decorTexture);
            leverRegion = TextureRegionFactory.extractFromTexture(leverTexture);

        } catch (IOException e) {
            Debug.e(e);
        } catch (Exception e) {
            Debug.e(e);
        }

        // Sounds are loaded in their own try block, so a texture failure does not stop them from
        // loading.
        try {
            buttonSound1 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/button1.ogg");
            buttonSound2 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/button2.ogg");
            buttonSound3 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/button3.ogg");
            buttonSound4 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/button4.ogg");

            effectSound1 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound1.ogg");
            effectSound2 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound2.ogg");
            effectSound3 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound3.ogg");
            effectSound4 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound4.ogg");
            effectSound5 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound5.ogg");
            effectSound6 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound6.ogg");
            effectSound7 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound7.ogg");
            effectSound8 = SoundFactory.createSoundFromAsset(activity2.getSoundManager(),
                    activity2.getApplicationContext(), "rd_2/sound8.ogg");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps doseMode 0, 1 and 2 to lever angles of -11, 75 and 167 degrees. Any other value leaves
     * the lever as it was. Preferences are saved on every show.
     */
    @Override
    public final void onSceneShown() {
        if (activity2.doseMode == 0)      leverLeft.setRotation(-11f);
        else if (activity2.doseMode == 1) leverLeft.setRotation(75f);
        else if (activity2.doseMode == 2) leverLeft.setRotation(167f);
        activity2.savePreferences();
    }

    /**
     * Centers the dial on a 480x800 area, shifted down 20 px. Each part is placed at its artwork
     * offset times scaleX/scaleY from the dial's corner, and sized by its artwork size times
     * dialWidth/refWidth and dialHeight/refHeight.
     */
    public DosimeterScene2(MainActivity activity) {
        activity2 = activity;
        super(activity);

        // Once a press lands on a touch area, later move and up events go to that area even after
        // the finger leaves it.
        setTouchAreaBindingOnActionDownEnabled(true);
        float w = dialWidth;
        float h = dialHeight;
        // x = 240 - 182.5 = 57.5 and y = 400 - 423.92 + 20 ≈ -3.92, so the dial reaches slightly
        // past the top edge.
        float x = 480f / 2f - w / 2f;
        float y = 800f / 2f - h / 2f + 20f;

        dialBase = new DitheredSprite(this, x, y, w, h,
                dialBackgroundRegion, activity2.vertexBufferObjectManager);
        dialBase.setZIndex(10);
        attachChild(dialBase);

        dialBase.setRotationCenter(dialWidth * 0.5f, dialHeight * 0.5f);

        // Offset (287, 1038) becomes about (165, 597) from the dial's corner, and the 80x107
        // artwork becomes about 46x61.
        powerButton = new ToggleSpriteButton(this,
                dialBase.getX() + 287f * scaleX,
                dialBase.getY() + 1038f * scaleY,
                80f * dialWidth / refWidth,
                107f * dialHeight / refHeight,
                buttonRegion,
                activity2.vertexBufferObjectManager);
        powerButton.setZIndex(11);
        attachChild(powerButton);
        registerTouchArea(powerButton);

        hiddenLight = new DitheredIconSprite(this,
                dialBase.getX() + 297f * scaleX,
                dialBase.getY() + 443f * scaleY,
                176f * dialWidth / refWidth,
                447f * dialHeight / refHeight,
                sliderRegion,
                activity2.vertexBufferObjectManager);
        hiddenLight.setZIndex(11);
        attachChild(hiddenLight);
        hiddenLight.setVisible(false);

        // This sprite starts invisible but is still registered as a touch area.
        hiddenButton = new PressButtonSprite(this,
                dialBase.getX() + 294f * scaleX,
                dialBase.getY() + 184f * scaleY,
                102f * dialWidth / refWidth,
                107f * dialHeight / refHeight,
                lockRegion,
                activity2.vertexBufferObjectManager);
        hiddenButton.setZIndex(11);
        attachChild(hiddenButton);
        registerTouchArea(hiddenButton);
        hiddenButton.setVisible(false);

        needle = new DitherSprite(this,
                dialBase.getX() + 173f * scaleX,
                dialBase.getY() + 491f * scaleY,
                203f * dialWidth / refWidth,
                187f * dialHeight / refHeight,
                needleRegion,
                activity2.vertexBufferObjectManager);
        needle.setZIndex(12);
        attachChild(needle);
        // Pivot at local (0, height), so the needle turns about that corner and not about its
        // center.
        needle.setRotationCenter(0, needle.getHeight());

        decor = new PlainSprite(this,
                dialBase.getX() + 107f * scaleX,
                dialBase.getY() + 489f * scaleY,
                180f * dialWidth / refWidth,
                350f * dialHeight / refHeight,
                decorRegion,
                activity2.vertexBufferObjectManager);
        decor.setZIndex(13);
        attachChild(decor);

        leverLeft = new CycleModeSprite(this,
                dialBase.getX() + 114.5f * scaleX,
                dialBase.getY() + 168f * scaleY,
                68f * dialWidth / refWidth,
                204f * dialHeight / refHeight,
                leverRegion,
                activity2.vertexBufferObjectManager);
        leverLeft.setZIndex(11);
        attachChild(leverLeft);
        registerTouchArea(leverLeft);
        // Pivot at about 48% across and 56% down the lever, rather than at its center.
        leverLeft.setRotationCenter(leverLeft.getWidth() * 0.4779412f, leverLeft.getHeight() * 0.5637255f);

        leverRight = new RotateSprite(this,
                dialBase.getX() + 114f * scaleX,
                dialBase.getY() + 943f * scaleY,
                68f * dialWidth / refWidth,
                204f * dialHeight / refHeight,
                leverRegion,
                activity2.vertexBufferObjectManager);
        leverRight.setZIndex(11);
        attachChild(leverRight);
        registerTouchArea(leverRight);
        leverRight.setRotationCenter(leverRight.getWidth() * 0.4779412f, leverRight.getHeight() * 0.5637255f);

        // The right lever starts at -11.2 degrees. The left lever gets its angle from doseMode in
        // onSceneShown.
        leverRight.setRotation(-11.2f);
        // Sorting once after every attach puts z-indices 10 through 13 into draw order.
        sortChildren();

        registerUpdateHandler(new SoundUpdateHandler(this));
    }

    /**
     * An unknown doseMode returns before any state changes. Any exception is swallowed, so a
     * failing frame keeps the previous angle and delays.
     */
    @Override
    public final void updateFrame(float radiation) {
                    try {
                        double logRadiation = Math.log10(radiation / 1f) * 1;
                        int mode = activity2.doseMode;
                        switch (mode) {
                            case 0:
                                // Mode 0 is exponential. A reading of 8000 gives 50^1 - 1 = 49. A
                                // reading of 0 gives a dose of 0, whose log is negative infinity,
                                // and updateNeedle then steps down by its 1.5-degree cap.
                                radiationDose = Math.pow(50f, radiation / 8000f) - 1f;
                                if (radiationDose < 0.0) radiationDose = 0.001;
                                logRadiation = Math.log10(radiationDose);
                                break;
                            case 1:
                                // Mode 1 is linear. A reading of 150 gives 1.0. A reading of 40
                                // gives -0.1, which is replaced by 0.01.
                                radiationDose = radiation / 100d - 0.5;
                                if (radiationDose < 0.0) radiationDose = 0.01;
                                logRadiation = Math.log10(radiationDose);
                                break;
                            case 2:
                                // Mode 2 raises 5 to the log10 of the raw reading computed at
                                // entry. A reading of 100 gives 5^2 = 25.
                                radiationDose = Math.pow(5.0, logRadiation);
                                if (radiationDose < 0.0) radiationDose = 0.01;
                                logRadiation = Math.log10(radiationDose);
                                break;
                            default:
                                return;
                        }
                        try {
                            // Each decade of dose above 10^zeroLevel adds 40.5 degrees, so a dose
                            // of 10 gives 40.5 and a dose of 100 gives 81. updateNeedle covers
                            // only part of that distance per frame.
                            needleAngle = (float) ((logRadiation - (double) zeroLevel) / 2.0 * 81.0);
                            updateNeedle(needleAngle);

                            // Mode 2 uses an inverse-square delay: a dose of 25 scales to 2.5,
                            // giving 10000 / 6.25 = 1600 ms. Other modes use 1000 / dose: a dose
                            // of 49 gives 20 ms, which the floor raises to 25, and vibrationDelay
                            // then becomes 100.
                            if (mode == 2) {
                                double dose = radiationDose * 0.1f;
                                delayMs = (long) (10000.0 / (dose * dose));
                            } else {
                                delayMs = (long) (1000.0 / Math.pow(radiationDose, 1.0));
                            }

                            // delayMs never goes below minDelay (25 ms), while vibrationDelay is
                            // held at 100 ms or more.
                            if (delayMs < minDelay) delayMs = minDelay;

                            vibrationDelay = delayMs;
                            if (vibrationDelay < 100) vibrationDelay = 100L;
                        } catch (Exception ignore) { }
                    } catch (Exception ignore) {}
    }

    /**
     * Each call moves currentRotation a tenth of the way toward the target, keeping the step
     * magnitude between 0.1 and 1.5 degrees, then clamps the result to [minAngle, maxAngle]. For
     * example, going from 0 toward 81, the steps are 1.5 until the gap drops below 15, then shrink
     * toward 0.1. A zero gap gives a step of 0, so the needle stays where it is.
     */
    public final void updateNeedle(float targetAngle) {
        if (useMinAngle) targetAngle = minAngle;
        float diff = targetAngle - currentRotation; 
        stepSize = diff / 10f;
        if (stepSize > 0f && stepSize < minStep) stepSize = minStep;
        else if (stepSize < 0f && stepSize > -minStep) stepSize = -minStep;
        else if (stepSize > 0f && stepSize > maxStep) stepSize = maxStep;
        else if (stepSize < 0f && stepSize < -maxStep) stepSize = -maxStep;

        float newRotation = currentRotation + stepSize;

        if (newRotation > maxAngle) {
            newRotation = maxAngle;
        } else if (newRotation < minAngle) {
            newRotation = minAngle;
        }

        needle.setRotation(newRotation);
        // Storing the clamped value keeps the next gap measured from the angle actually drawn.
        currentRotation = newRotation;
    }
}
