/*
 * Sprite that draws the scene's gauge texture at the given position and size, turning on dithering
 * before each draw to reduce color banding.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public final class ImageSprite extends Sprite {
	final DosimeterScene scene;
	public ImageSprite(DosimeterScene scene, float pX, float pY, float pWidth,
			float pHeight) {
		super(pX, pY, pWidth, pHeight, scene.gaugeRegion,
				scene.activity.vertexBufferObjectManager);
		this.scene = scene;
	}
	
	@Override
	protected final void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
