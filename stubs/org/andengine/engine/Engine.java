// Stand-in for AndEngine's engine (no GL): holds the current scene and the managers, and while
// started runs a frame about every 16 ms on the main looper, which updates the engine's handlers
// and then the current scene. Touches go to the current scene.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private static final long FRAME_MS = 16;

    private final Camera camera;
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::onFrame;
    private volatile Scene scene;
    private boolean running;
    private long lastFrame;

    public Engine(EngineOptions options) {
        camera = options.getCamera();
    }

    public Camera getCamera() {
        return camera;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public Scene getScene() {
        return scene;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    /**
     * Frames are posted to the main looper in this stub, unlike AndEngine, whose engine runs
     * updates on its own update thread.
     */
    public void start() {
        if (!running) {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private void onFrame() {
        long now = SystemClock.uptimeMillis();
        onUpdate((now - lastFrame) / 1000f);
        lastFrame = now;
        if (running) {
            handler.postDelayed(frame, FRAME_MS);
        }
    }

    /**
     * Elapsed time comes in as float seconds here, unlike AndEngine's onUpdate, which takes
     * nanoseconds as a long.
     */
    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler updateHandler : updateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        Scene current = scene;
        if (current != null) {
            current.onUpdate(secondsElapsed);
        }
    }

    /**
     * The event reaches the scene as given, with no camera conversion to scene coordinates, unlike
     * AndEngine.
     */
    public boolean onTouch(TouchEvent event) {
        Scene current = scene;
        return current != null && current.onSceneTouchEvent(event);
    }
}
