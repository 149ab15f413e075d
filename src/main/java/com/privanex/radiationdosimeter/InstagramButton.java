/*
 * A main-menu sprite that opens a fixed web address in an external viewer when pressed, reaching
 * the Android context through the MainMenuScene it belongs to.
 */
package com.privanex.radiationdosimeter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButton extends Sprite {
    final MainMenuScene scene;

    InstagramButton(final MainMenuScene scene, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0.0f, 0.0f, pTextureRegion, pVertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // The base handling runs first. The link opens only on the press-down event, so a single
        // tap does not open it a second time on release or move.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
            final Context context = this.scene.activity;
            // Any failure to start the viewer, such as no app handling the intent, is ignored.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/example_studio")));
            } catch (Exception ignored) {
            }
        }
        // Every touch is reported as handled, so it is not passed on to touch areas underneath.
        return true;
    }
}
