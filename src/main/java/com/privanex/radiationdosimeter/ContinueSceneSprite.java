/*
 * Fixed 50x50 sprite at x 10 that, when pressed, switches the engine to the ads scene owned by the
 * activity and marks "continueScene" as the pending scene.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ContinueSceneSprite extends Sprite {
    final MenuScene scene;

    ContinueSceneSprite(MenuScene menuScene, float y, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(10.0f, y, 50.0f, 50.0f, textureRegion, vertexBufferObjectManager);
        this.scene = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        if (touchEvent.isActionDown()) {
            MainActivity adsActivity = this.scene.activity.gameAdsScene.owner;
            // Set before setScene, so the value is already in place when the ads scene becomes
            // active.
            adsActivity.pendingScene = "continueScene";
            adsActivity.mEngine.setScene(adsActivity.gameAdsScene);
        }
        // Returns true for every phase, so move and up events are consumed even though only a
        // press does anything.
        return true;
    }
}
