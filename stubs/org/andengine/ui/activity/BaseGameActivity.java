// Stand-in for AndEngine's game activity: makes the engine from the options, a plain view that
// passes touches to the engine in camera coordinates, then the resources and the first scene;
// the engine runs its frames while the activity is resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseGameActivity extends Activity {
    public Engine mEngine;
    protected View mRenderSurfaceView;

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources();

    public abstract Scene onCreateScene();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        // A plain View with no GL surface; AndEngine renders into a RenderSurfaceView.
        mRenderSurfaceView = new View(this);
        mRenderSurfaceView.setOnTouchListener((view, motion) -> {
            Camera camera = mEngine.getCamera();
            return mEngine.onTouch(TouchEvent.obtain(motion.getX() * camera.getWidth() / view.getWidth(),
                    motion.getY() * camera.getHeight() / view.getHeight(), motion.getActionMasked()));
        });
        onSetContentView();
        // Resources and scene are made at once in onCreate; AndEngine starts this through
        // callbacks after the GL surface is created.
        onCreateResources();
        mEngine.setScene(onCreateScene());
    }

    protected void onSetContentView() {
        setContentView(mRenderSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        mEngine.stop();
        super.onPause();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }
}
