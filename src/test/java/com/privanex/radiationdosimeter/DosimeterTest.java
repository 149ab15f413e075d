/*
 * Drives the dosimeter game scenes through a simulated device to check readings, units, gauge
 * bars, colours, needle motion, clicks, vibration and saved choices. Each test builds a consented
 * Device and enters a level: level 0 is the gauge scene with a value label and bars, and level 1
 * is the dial with a needle and levers. Field values go in through field() or straight into
 * updateFrame(), and time moves on through run(), runUntil() or changes(). bars(), same() and
 * assertPaced() reduce scene state to values the tests can assert on. A restart() keeps saved
 * preferences, so tests can check what survives it.
 */
package com.privanex.radiationdosimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DosimeterTest {
    /**
     * Counts the gauge bars whose sprite is visible. The tests use this count as the level shown,
     * from 0 up to 5 at the top band.
     */
    static int bars(DosimeterScene scene) {
        int shown = 0;
        for (ImageSprite bar : scene.gaugeBars) {
            shown += bar.isVisible() ? 1 : 0;
        }
        return shown;
    }

    /**
     * Compares only red, green and blue, so two colours that differ only in alpha still count as
     * the same.
     */
    static boolean same(Color expected, Color actual) {
        return expected.getRed() == actual.getRed() && expected.getGreen() == actual.getGreen()
                && expected.getBlue() == actual.getBlue();
    }

    /** At least three events, each more than the delay after the one before. */
    static void assertPaced(List<Long> times, long delay) {
        // Needs four entries because the first is the watched value before anything changed; the
        // single-entry result after vibration is switched off relies on this. Three real events
        // then give two checked gaps.
        assertTrue(times.toString(), times.size() >= 4);
        // Starts at 2, so the gap from the starting value to the first event is not checked, since
        // it depends on when watching began.
        for (int i = 2; i < times.size(); i++) {
            assertTrue(times.toString(), times.get(i) - times.get(i - 1) > delay);
        }
    }

    @Test
    public void gammaInSievertsAndRoentgensFromTheField() {
        // Gamma and sieverts are chosen by taps before any field arrives, so every reading below
        // uses both.
        Device device = Device.consented();
        DosimeterScene scene = (DosimeterScene) device.enterLevel(0);
        device.tap(scene.gammaButton);
        device.tap(scene.svButton);
        // A field of 50 reads 0.15 mkSv/h, still below the first band, so no bar lights.
        device.field(50);
        assertEquals("0.15", scene.valueLabel.getText().toString());
        assertEquals("mkSv/h", scene.unitLabel.getText().toString());
        assertEquals(0, bars(scene));
        // At 1000 the reading is 1.25 mkSv/h, which lights all five bars and turns the value to
        // the high colour.
        device.field(1000);
        assertEquals("1.25", scene.valueLabel.getText().toString());
        assertEquals(5, bars(scene));
        assertTrue(same(device.activity.colorHigh, scene.valueLabel.getColor()));
        device.tap(scene.rButton);
        // The same field in roentgens reads 125 against 1.25 in sieverts, a factor of 100.
        device.field(1000);
        assertEquals("125", scene.valueLabel.getText().toString());
        assertEquals("mkR/h", scene.unitLabel.getText().toString());
    }

    @Test
    public void typeButtonsSwitchFormulaAndLabel() {
        Device device = Device.consented();
        DosimeterScene scene = (DosimeterScene) device.enterLevel(0);
        // A type button changes the Greek label at once, before any field arrives. The readings
        // that follow use that type's formula: 8000 reads 49.0 for alpha, and 800 reads 7.5 for
        // beta.
        device.tap(scene.alphaButton);
        assertEquals("α", scene.greekLabel.getText().toString());
        assertEquals("sm min ", scene.unitLabel.getText().toString());
        device.field(8000);
        assertEquals("49.0", scene.valueLabel.getText().toString());
        device.tap(scene.betaButton);
        assertEquals("β", scene.greekLabel.getText().toString());
        device.field(800);
        assertEquals("7.5", scene.valueLabel.getText().toString());
        device.tap(scene.gammaButton);
        assertEquals("γ", scene.greekLabel.getText().toString());
    }

    @Test
    public void indicatorFlashesAndClicksAtItsPaceAndVibratesOnlyWhenOn() {
        Device device = Device.consented();
        DosimeterScene scene = (DosimeterScene) device.enterLevel(0);
        // At 1000 the indicator runs at its fast pace. Running 100 first means recording starts in
        // the middle of the pacing rather than at its first tick.
        device.field(1000);
        device.run(100);
        int sounds = device.soundsPlayed();
        // Records each change of the last flash time over 700. Every entry after the first must
        // come with exactly one click sound.
        List<Long> flashes = device.changes(() -> scene.lastUpdateTime, 700);
        assertPaced(flashes, scene.updateDelay);
        assertEquals(flashes.size() - 1, device.soundsPlayed() - sounds);
        // Waits for the indicator to show the high colour. It then checks that vibrations stay at
        // least vibrationDelay apart and that each lasts 50 ms on the shadowed vibrator.
        device.runUntil(() -> same(device.activity.colorHigh, scene.indicator.getColor()));
        assertPaced(device.changes(() -> scene.lastVibrationTime, 700), scene.vibrationDelay);
        assertEquals(50, shadowOf(device.activity.vibrator).getMilliseconds());

        // The more button turns vibration off. A lone entry in the record then means the last
        // vibration time never moved.
        device.tap(scene.moreButton);
        assertFalse(device.activity.vibrationEnabled);
        assertEquals(1, device.changes(() -> scene.lastVibrationTime, 400).size());
    }

    @Test
    public void needleEasesTowardTheDoseAndClicksAndVibrationFollowTheDelays() {
        Device device = Device.consented();
        DosimeterScene2 scene = (DosimeterScene2) device.enterLevel(1);
        assertTrue(scene.dialBase.getTextureRegion() != null && scene.effectSound8 != null);
        // The left lever cycles dose modes 1, 2, 0, so two taps leave mode 2.
        device.tap(scene.leverLeft);
        device.tap(scene.leverLeft);
        device.field(100);
        // In mode 2 a field of 100 aims the needle at log10(25) / 2 × 81, about 56.62 degrees.
        float target = (float) (Math.log10(25) / 2 * 81);
        assertEquals(target, scene.needleAngle, 0.01f);
        // Advances five steps at a time. The needle must only move forward, by at most 3 degrees
        // per pass, and must come within 0.2 degrees before 8 seconds of real time pass.
        long start = System.currentTimeMillis();
        float last = scene.needle.getRotation();
        while (Math.abs(scene.needle.getRotation() - target) > 0.2f) {
            device.run(5);
            assertTrue(scene.needle.getRotation() >= last && scene.needle.getRotation() - last <= 3f);
            last = scene.needle.getRotation();
            assertTrue(System.currentTimeMillis() - start < 8000);
        }
        // Once the needle arrives, the click delay for a field of 100 is about 1600.
        assertEquals(1600, scene.delayMs, 1);

        // At 1000 the click delay drops to about 64, and the vibration delay is 100.
        device.field(1000);
        assertEquals(64, scene.delayMs, 1);
        assertEquals(100, scene.vibrationDelay);
        int sounds = device.soundsPlayed();
        // Each change of the click time must come with one sound, and both clicks and vibrations
        // keep their delays apart.
        List<Long> clicks = device.changes(() -> scene.lastClickTime, 700);
        assertPaced(clicks, scene.delayMs);
        assertEquals(clicks.size() - 1, device.soundsPlayed() - sounds);
        assertPaced(device.changes(() -> scene.lastVibrationTime, 700), scene.vibrationDelay);
    }

    @Test
    public void leversSwitchesAndTheHoldButtonWorkTheDial() {
        Device device = Device.consented();
        DosimeterScene2 scene = (DosimeterScene2) device.enterLevel(1);
        // The left lever rests at 75, 167 and -11 degrees for dose modes 1, 2 and 0, so three taps
        // bring it back to mode 0.
        float[] modeAngles = {75, 167, -11};
        for (int i = 0; i < 3; i++) {
            device.tap(scene.leverLeft);
            assertEquals((i + 1) % 3, device.activity.doseMode);
            assertEquals(modeAngles[i], scene.leverLeft.getRotation(), 0);
        }
        // The right lever cycles four zero levels, taking these angles for levels 1, 2, 3 and back
        // to 0.
        float[] zeroAngles = {68.5f, 125.8f, -155f, -11.2f};
        for (int i = 0; i < 4; i++) {
            device.tap(scene.leverRight);
            assertEquals((i + 1) % 4, scene.zeroLevel);
            assertEquals(zeroAngles[i], scene.leverRight.getRotation(), 0);
        }
        // The power button toggles its vertical flip and the hidden light together.
        device.tap(scene.powerButton);
        assertTrue(scene.powerButton.isFlippedVertical() && scene.hiddenLight.isVisible());
        device.tap(scene.powerButton);
        assertFalse(scene.powerButton.isFlippedVertical() || scene.hiddenLight.isVisible());

        // A strong field lifts the needle past 10 degrees, so the hold button's effect can be
        // seen.
        device.field(8000);
        device.runUntil(() -> scene.needle.getRotation() > 10);
        // Touches 5 units inside the hidden button's corner. Action 0 shows the button and pulls
        // the needle to minAngle, where it stays while held. Action 1 hides the button and lets
        // the needle rise again.
        float x = scene.hiddenButton.getSceneX() + 5;
        float y = scene.hiddenButton.getSceneY() + 5;
        device.touch(x, y, 0);
        assertTrue(scene.hiddenButton.isVisible());
        device.runUntil(() -> scene.needle.getRotation() == scene.minAngle);
        device.run(100);
        assertEquals(scene.minAngle, scene.needle.getRotation(), 0);
        device.touch(x, y, 1);
        assertFalse(scene.hiddenButton.isVisible());
        device.runUntil(() -> scene.needle.getRotation() > 10);
    }

    @Test
    public void chosenTypeUnitsModeAndVibrationComeBackAfterARestart() {
        Device device = Device.consented();
        // One left-lever tap sets dose mode 1 and is saved before the first restart. Type, units
        // and vibration are then set in the restarted activity.
        device.tap(((DosimeterScene2) device.enterLevel(1)).leverLeft);
        device = device.restart();
        DosimeterScene scene = (DosimeterScene) device.enterLevel(0);
        device.tap(scene.betaButton);
        device.tap(scene.rButton);
        device.tap(scene.moreButton);

        // After a second restart, beta (1), roentgens (1), dose mode 1 and vibration off are all
        // read back. The rebuilt scenes match: a β label, the lever at 75 degrees and a greyed
        // more button.
        MainActivity restarted = device.restart().activity;
        assertEquals(1, restarted.radiationType);
        assertEquals(1, restarted.unitSystem);
        assertEquals(1, restarted.doseMode);
        assertFalse(restarted.vibrationEnabled);
        assertEquals("β", ((DosimeterScene) restarted.gameScenes[0]).greekLabel.getText().toString());
        assertEquals(75, ((DosimeterScene2) restarted.gameScenes[1]).leverLeft.getRotation(), 0);
        assertEquals(0.5f, restarted.gameScenes[0].moreButton.getColor().getRed(), 0);
    }

    @Test
    public void aPhoneWithoutTheSensorSaysSoWhenALevelOpens() {
        // The false argument gives a device without the sensor. The alert comes only after a level
        // opens, so the test waits for it.
        Device device = Device.consented(false);
        device.enterLevel(0);
        device.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No magnetic field sensor", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void levelBandsPickBarsAndColourAndLowReadingsStayAtTheFloor() {
        Device device = Device.consented();
        MainActivity activity = device.activity;
        DosimeterScene scene = (DosimeterScene) activity.gameScenes[0];
        // Beta is set directly on the activity, and readings go straight to updateFrame, skipping
        // the sensor and the taps.
        activity.radiationType = 1;
        // Each field lands in the next band, so band n lights n bars: 100 lights none and 3050
        // lights five. The colour is low for the first two bands, mid for the next two and high
        // for the top two.
        float[] fields = {100, 250, 450, 800, 1550, 3050};
        Color[] colours = {activity.colorLow, activity.colorLow, activity.colorMid, activity.colorMid,
                activity.colorHigh, activity.colorHigh};
        for (int level = 0; level < 6; level++) {
            scene.updateFrame(fields[level]);
            assertEquals(level, bars(scene));
            assertTrue(same(colours[level], scene.valueLabel.getColor()));
        }
        // A field of 20 shows 0.0, and 6000 stays at five bars.
        scene.updateFrame(20);
        assertEquals("0.0", scene.valueLabel.getText().toString());
        scene.updateFrame(6000);
        assertEquals(5, bars(scene));
        // Gamma keeps the same five-bar cap at 9000 and the same 0.0 floor for a negative field.
        activity.radiationType = 0;
        scene.updateFrame(20);
        scene.updateFrame(9000);
        assertEquals(5, bars(scene));
        scene.updateFrame(-100);
        assertEquals("0.0", scene.valueLabel.getText().toString());
        // Under type 2, a drop from 1000 to 0 or to a negative reading resets the level to 0 with
        // no bars, instead of keeping the old level.
        activity.radiationType = 2;
        for (float reading : new float[] {0, -5}) {
            scene.updateFrame(1000);
            scene.updateFrame(reading);
            assertEquals(0, scene.level);
            assertEquals(0, bars(scene));
        }
    }

    @Test
    public void delaysKeepTheirFloors() {
        Device device = Device.consented();
        DosimeterScene scene = (DosimeterScene) device.activity.gameScenes[0];
        // Under beta, a field of 100000 gives an update delay of 50 and a vibration delay of 100.
        // A field of 150 gives 1000 for both.
        device.activity.radiationType = 1;
        scene.updateFrame(100000);
        assertEquals(50, scene.updateDelay);
        assertEquals(100, scene.vibrationDelay);
        scene.updateFrame(150);
        assertEquals(1000, scene.updateDelay);
        assertEquals(1000, scene.vibrationDelay);
        DosimeterScene2 dial = (DosimeterScene2) device.activity.gameScenes[1];
        // The dial in dose mode 1 stops at a click delay of 25 for a huge field. A field of 20
        // gives a delay of 100000 and parks the needle at -81.
        device.activity.doseMode = 1;
        dial.updateFrame(100000);
        assertEquals(25, dial.delayMs);
        assertEquals(100, dial.vibrationDelay);
        dial.updateFrame(20);
        assertEquals(100000, dial.delayMs);
        assertEquals(-81f, dial.needleAngle, 0.001f);
    }

    @Test
    public void needleStepsAreBoundedAndItsAngleClamped() {
        DosimeterScene2 dial = (DosimeterScene2) Device.consented().activity.gameScenes[1];
        // From rest, a single step toward 100 moves the needle 1.5 degrees. A hundred more steps
        // reach and hold the top clamp of 83.
        dial.updateNeedle(100);
        assertEquals(1.5f, dial.needle.getRotation(), 0.0001f);
        for (int i = 0; i < 100; i++) {
            dial.updateNeedle(100);
        }
        assertEquals(83f, dial.needle.getRotation(), 0);
        // Near the target the step shrinks: aiming at 82.5 moves the needle from 83 to 82.9, and
        // aiming at 80 moves it on to 82.61.
        dial.updateNeedle(82.5f);
        assertEquals(82.9f, dial.needle.getRotation(), 0.0001f);
        dial.updateNeedle(80f);
        assertEquals(82.61f, dial.needle.getRotation(), 0.0001f);
        // Two hundred steps toward -50 end at the bottom clamp of -1, not at the target.
        for (int i = 0; i < 200; i++) {
            dial.updateNeedle(-50);
        }
        assertEquals(-1f, dial.needle.getRotation(), 0);
    }
}
