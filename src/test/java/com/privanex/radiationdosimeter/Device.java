package com.privanex.radiationdosimeter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** The host's part for tests and the launcher: a phone with a magnetic field sensor, time and fingers. */
final class Device {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    final MainActivity activity = controller.get();

    Device(boolean withSensor) {
        if (withSensor) {
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    Device start() {
        controller.setup();
        return this;
    }

    /** Runs frames and the main looper for the given real time, so the app's threads run too. */
    void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(5);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the condition holds; fails after ten seconds. */
    void runUntil(BooleanSupplier condition) {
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
        return activity.getEngine().onTouch(TouchEvent.obtain(x, y, action));
    }

    /** The texts shown in an entity and its children, in drawing order. */
    static String texts(Entity entity) {
        StringBuilder out = new StringBuilder();
        if (entity instanceof Text && entity.isVisible()) {
            out.append('[').append(((Text) entity).getText()).append("] ");
        }
        for (int i = 0; i < entity.getChildCount(); i++) {
            out.append(texts(entity.getChildByIndex(i)));
        }
        return out.toString();
    }
}
