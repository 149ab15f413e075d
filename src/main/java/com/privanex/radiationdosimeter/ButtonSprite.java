/*
 * Button drawn from the scene's button texture with a text label attached as a child at 75%
 * opacity. Both sprite and label dim to 80% gray on touch down and return to full color on touch
 * up. Dithering is enabled before every draw.
 */
package com.privanex.radiationdosimeter;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class ButtonSprite extends Sprite {
	final DosimeterScene scene;
	ScaledText label;

	public ButtonSprite(DosimeterScene scene, float pX, float pY, float pWidth,
			float pHeight, String text) {
		super(pX, pY, pWidth, pHeight, scene.buttonRegion,
				scene.activity.vertexBufferObjectManager);
		this.scene = scene;
		// The label is centred horizontally and shifted 37 units from the vertical middle of the
		// button.
		label = new ScaledText(scene.activity, pWidth / 2.0f,
				pHeight / 2.0f - 37.0f, text, scene.activity.font);
		label.setLabelText(text);
		label.setAlpha(0.75f);
		// Z-index 12 keeps the label ordered above sibling entities with lower indices.
		label.setZIndex(12);
		attachChild(label);
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (sceneTouchEvent.isActionDown()) {
			setColor(0.8f, 0.8f, 0.8f);
			label.setColor(0.8f, 0.8f, 0.8f);
		} else if (sceneTouchEvent.isActionUp()) {
			setColor(1.0f, 1.0f, 1.0f);
			label.setColor(1.0f, 1.0f, 1.0f);
		}
		// Returning true reports every touch as handled, so it is not passed on to entities
		// beneath the button.
		return true;
	}
	
	@Override
	protected final void preDraw(GLState pGLState, Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
