/*
 * Builds a loading screen on a white background: a colored "LOADING..." label centered
 * horizontally, a bar of the same color below it, and a white fill sprite inset inside the bar.
 * The fill's scale center sits at its right edge. A zero-length scale modifier is kept so
 * subclasses such as AdLoadingScene can reset and register it.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends Scene
{

	ScaledText loadingText;
	Sprite progressBackground;
	Sprite progressFill;
	ScaleModifier fillScaleModifier;

	public LoadingScene(MainActivity mainactivity)
	{
		super();
		Background background = new Background(1.0F, 1.0F, 1.0F);
		setBackground(background);
		int centerX = 480 / 2;//gets middle line
		loadingText = new ScaledText(mainactivity, centerX, 350F, "LOADING...", mainactivity.font);
		loadingText.setLabelText("LOADING...");
		loadingText.setColor(MainActivity.parseColorComponent("31"), MainActivity.parseColorComponent("e1"), MainActivity.parseColorComponent("84"));
		attachChild(loadingText);
		loadingText.setZIndex(10);
		// The bar's x centers the label width on 240. For example, a 200-wide label gives x 140,
		// and the bar sits 20 below the label's bottom with height 30.
		float barX = (float)centerX - loadingText.getWidth() / 2.0F;
		float labelY = loadingText.getY();
		float labelBottom = loadingText.getHeight() + labelY;
		progressBackground = new Sprite(barX, labelBottom + 20F, loadingText.getWidth(), 30F, mainactivity.blankRegion, mainactivity.vertexBufferObjectManager);
		progressBackground.setColor(MainActivity.parseColorComponent("31"), MainActivity.parseColorComponent("e1"), MainActivity.parseColorComponent("84"));
		attachChild(progressBackground);
		progressBackground.setZIndex(10);
		// The fill is inset 5 on every side of the bar: x + 5, y + 5, width − 10, and height 20
		// inside the 30-high bar. A 200-wide label gives a fill at x 145, 190 wide.
		float fillX = (float)centerX - loadingText.getWidth() / 2.0F + 5F;
		float fillY = loadingText.getHeight() + loadingText.getY() + 20F + 5F;
		progressFill = new Sprite(fillX, fillY, loadingText.getWidth() - 10F, 20F, mainactivity.blankRegion, mainactivity.vertexBufferObjectManager);
		progressFill.setColor(1.0F, 1.0F, 1.0F);
		attachChild(progressFill);
		progressFill.setZIndex(11);
		// Scaling about the top-right corner makes the X scale shrink the fill toward its right
		// edge.
		progressFill.setScaleCenter(progressFill.getWidth(), 0.0F);
		fillScaleModifier = new ScaleModifier(0.0F, 0.0F, 0.0F);
		// Applies the z-indexes so the fill (11) draws over the bar (10).
		sortChildren();
	}
}
