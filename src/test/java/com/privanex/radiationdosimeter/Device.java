package com.privanex.radiationdosimeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.LongSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** The host's part for tests and the launcher: a phone with a magnetic field sensor, time and fingers. */
final class Device {
    /**
     * Built here but not started, so a sensor can be added before the activity is created.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    final MainActivity activity = controller.get();

    Device(boolean withSensor) {
        if (withSensor) {
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            // Only a device made with true gets the sensor; new Device(false) starts without one.
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    Device start() {
        controller.setup();
        return this;
    }

    /** A saved setting, as a former run left it. */
    static void saved(String key, int value) {
        // commit writes at once, so the value is there before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt(key, value).commit();
    }

    /** Runs until a new Android dialog is up, and returns it. */
    AlertDialog dialogAfter(AlertDialog before) {
        // Compared by identity: pass null to wait for the first dialog, or the previous one to
        // wait for its successor.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The texts of a dialog's own view, one line each. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        // Depth first, so lines come in child order; views that are neither text nor group add
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Clicks the text of the dialog's own view that holds the given words. */
    static void click(AlertDialog dialog, String words) {
        click(shadowOf(dialog).getView(), words);
    }

    private static boolean click(View view, String words) {
        // The first matching text in depth-first order is clicked; with no match nothing is
        // clicked.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }

    /** A start with the consent answered (1 unless saved otherwise), run until the start scene has settled. */
    static Device consented() {
        return consented(true);
    }

    static Device consented(boolean withSensor) {
        // An existing saved status is kept, so a test can save 2 or 3 before calling this.
        if (!RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).contains("consentStatus")) {
            saved("consentStatus", 1);
        }
        Device device = new Device(withSensor).start();
        // Waits for the start scene, then 800 ms more so its entry has finished.
        device.runUntil(() -> device.activity.getEngine().getScene() == device.activity.startScene);
        device.run(800);
        return device;
    }

    /** PLAY, then the level's tile. */
    MenuScene enterLevel(int level) {
        tap(activity.startScene.playButton);
        runUntil(() -> activity.currentSceneName.equals("optionsScene"));
        // The level tiles are taken as the options scene's first children, in level order.
        tap((LevelButton) activity.optionsScene.getChildByIndex(level));
        return activity.gameScenes[level];
    }

    /** The phone's back key. */
    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** A finger drags the game scene's slide control up to the given height and lets go there. */
    void slide(MenuScene scene, float toY) {
        float x = scene.menuButton.getSceneX() + scene.iconSize / 2;
        // The drag starts at the middle of the control's icon at its resting height.
        touch(x, scene.baseY + scene.iconSize / 2, TouchEvent.ACTION_DOWN);
        touch(x, toY, TouchEvent.ACTION_MOVE);
        touch(x, toY, TouchEvent.ACTION_UP);
    }

    /** The device's magnetic field sensor reports a field of the given magnitude. */
    void field(float magnitude) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The 0.6 and 0.8 parts keep the vector's length at the given magnitude: 50 gives (30, 0,
        // 40), whose length is 50.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[] {magnitude * 0.6f, 0, magnitude * 0.8f}).setTimestamp(1).build());
    }

    /** The values a reading of the app takes over the given real time, each once, in order. */
    List<Long> changes(LongSupplier value, long millis) {
        // The first reading is always kept; later ones only when they differ from the last kept.
        List<Long> values = new ArrayList<>(List.of(value.getAsLong()));
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            run(5);
            if (values.get(values.size() - 1) != value.getAsLong()) {
                values.add(value.getAsLong());
            }
        }
        return values;
    }

    /** Whether the analytics stand-in got the event with the value. */
    static boolean logged(String event, String value) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // The message must start with the event name and a space; an empty value matches any
            // message of that event.
            if (item.msg.startsWith(event + " ") && item.msg.contains(value)) {
                return true;
            }
        }
        return false;
    }

    /** How many times the app's sounds have played. */
    int soundsPlayed() {
        SoundPool pool = ReflectionHelpers.getField(activity.getSoundManager(), "soundPool");
        return ReflectionHelpers.<List<?>>getField(Shadow.extract(pool), "playedSounds").size();
    }

    /** Restarts the app as a phone would: this activity goes away, a new one starts. */
    Device restart() {
        // The old activity is torn down first; the new device keeps the saved settings and gets
        // the sensor again.
        controller.pause().stop().destroy();
        return consented();
    }

    /** Runs frames and the main looper for the given real time, so the app's threads run too. */
    void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each pass moves the looper's clock 20 ms while real time moves at least 5 ms, so
        // scheduled work runs ahead of the wall clock; even run(0) makes one pass.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(5);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the condition holds; fails after ten seconds. */
    void runUntil(BooleanSupplier condition) {
        // The timeout is in real time; the condition is checked before any running, so one that
        // already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out in scene " + activity.currentSceneName);
            }
            run(20);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of silently cutting the wait short.
            throw new AssertionError(e);
        }
    }

    /** A finger down and up in the middle of the shape, through the scene on screen. */
    void tap(RectangularShape shape) {
        float x = shape.getSceneX() + shape.getWidth() / 2;
        float y = shape.getSceneY() + shape.getHeight() / 2;
        touch(x, y, TouchEvent.ACTION_DOWN);
        touch(x, y, TouchEvent.ACTION_UP);
    }

    boolean touch(float x, float y, int action) {
        // Goes through the engine, so the touch reaches whatever scene is on screen.
        return activity.getEngine().onTouch(TouchEvent.obtain(x, y, action));
    }

    /** The texts shown in an entity and its children, in drawing order. */
    static String texts(Entity entity) {
        StringBuilder out = new StringBuilder();
        // Hidden texts are skipped, but their children are still walked.
        if (entity instanceof Text && entity.isVisible()) {
            out.append('[').append(((Text) entity).getText()).append("] ");
        }
        for (int i = 0; i < entity.getChildCount(); i++) {
            out.append(texts(entity.getChildByIndex(i)));
        }
        return out.toString();
    }
}
