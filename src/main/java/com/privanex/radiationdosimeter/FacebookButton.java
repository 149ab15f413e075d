/*
 * A sprite that, on touch-down, opens a page in the installed Facebook app or, failing that, in a
 * browser. The app's version code picks between two app link forms, a missing app falls back to
 * the web address, and every touch is reported as handled.
 */
package com.privanex.radiationdosimeter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {

	final MainMenuScene owner;

	FacebookButton(MainMenuScene owner, TextureRegion buttonTRegion, VertexBufferObjectManager manager) {
		super(0f, 0f, buttonTRegion, manager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.isActionDown()) {
			Context context = owner.activity;
			try {
				int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
				// At or above this version code the app is sent a facewebmodal link.
				if (versionCode >= 3002850)
					context.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExamplePage/100000000000000")));
				// Older versions get a profile link, with the web page as the fallback if that
				// intent throws.
				if (versionCode < 3002850) {
					try {
						context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
						context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://profile/100000000000000")));
					} catch (Exception e) {
						// Профиль не открылся - открываем страницу в браузере
						context.startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse("https://www.facebook.com/pages/ExamplePage/100000000000000")));
					}
				}

			} catch (PackageManager.NameNotFoundException nameNotFoundException) {
				try {
					context.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse("https://www.facebook.com/pages/ExamplePage/100000000000000")));
				} catch (Exception ignored) {}
			} catch (Exception ignored) {
			}
		}
		// Returning true consumes every touch event, not just touch-down.
		return true;
	}
	
}
