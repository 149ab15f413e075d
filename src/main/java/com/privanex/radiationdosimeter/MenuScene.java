/*
 * Base scene with a bottom row of controls. At the left is a slider button, with a help panel and
 * an animated icon stacked above it, both starting fully transparent. At the right are the more
 * and theme toggles. Positions derive from the constants 800 and 480 for height and width and from
 * 60-unit icons along baseY. Button and background colors follow the activity's themeMode and
 * vibrationEnabled, and refreshThemeColors pushes those settings to the non-null game scenes up to
 * gameSceneCount. Subclasses supply initLayout, onSceneShown and updateFrame.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

public class MenuScene extends Scene
{

	final MainActivity activity;
	float iconSize;
	boolean isDragging;
	float sliderY;
	float margin;
	float baseY;
	MenuScene selfRef;
	Sprite menuButton;
	AnimatedSprite animatedIcon;
	Sprite helpButton;
	AlphaModifier helpFadeOutModifier;
	AlphaModifier fadeOutModifier;
	Sprite moreButton;
	Sprite themeButton;
	Sprite homeButton;

	public MenuScene(MainActivity mainactivity)
	{
		super();
		iconSize = 60F;
		isDragging = false;
		sliderY = 0.0F;
		margin = 10F;
		activity = mainactivity;
		// baseY is 740, so the bottom row of 60-unit icons ends at 800. It is set before
		// initLayout runs.
		baseY = 800 - 60F;
		// Called from the constructor, so a subclass override runs before the subclass's own field
		// initializers.
		initLayout();
		// ThemeToggleSprite reads selfRef to reset this scene's background.
		selfRef = this;
		homeButton = new ContinueSceneSprite(this, baseY, activity.continueRegion, activity.vertexBufferObjectManager);
		// Keeps later move and up events bound to the area touched on down, so a drag that leaves
		// the slider still reaches it.
		setTouchAreaBindingOnActionDownEnabled(true);
		menuButton = new SliderTouchSprite(this, margin, baseY, iconSize, iconSize, activity.sliderRegion, activity.vertexBufferObjectManager);
		attachChild(menuButton);
		menuButton.setZIndex(30);
		registerTouchArea(menuButton);
		// With margin 10 and icon size 60, the icon sits at (10, 560), three icon heights above
		// the row.
		animatedIcon = new AnimatedSprite(margin, baseY - 3F * iconSize, iconSize, iconSize, activity.animatedRegion, activity.vertexBufferObjectManager);
		attachChild(animatedIcon);
		animatedIcon.setZIndex(20);
		animatedIcon.setAlpha(0.0F);
		animatedIcon.setCurrentTileIndex(0);
		// The help panel is one icon wide and two tall, spanning y 620 to 740 directly above the
		// slider.
		helpButton = new Sprite(margin, baseY - iconSize * 2.0F, iconSize, iconSize * 2.0F, activity.helpRegion, activity.vertexBufferObjectManager);
		attachChild(helpButton);
		registerTouchArea(helpButton);
		helpButton.setZIndex(10);
		helpButton.setAlpha(0.0F);
		helpFadeOutModifier = new AlphaModifier(1.0F, 1.0F, 1.0F);
		fadeOutModifier = new AlphaModifier(1.0F, 1.0F, 1.0F);
		// x 340 is 480 minus two 70-unit steps; the theme button follows at 420.
		moreButton = new ToggleButtonSprite(this, 480F - 70F - 70F, baseY, activity.moreRegion, activity.vertexBufferObjectManager);
		attachChild(moreButton);
		registerTouchArea(moreButton);
		themeButton = new ThemeToggleSprite(this, 480F - 60F, baseY, activity.themeRegion, activity.vertexBufferObjectManager);
		themeButton.setColor(0.0F, 0.0F, 0.0F);
		attachChild(themeButton);
		registerTouchArea(themeButton);

		//this block changes background depending on theme
		if (activity.themeMode == 0)
		{
			themeButton.setColor(0.8F, 0.8F, 0.8F);
			setBackground(new Background(1.0F, 1.0F, 1.0F));
		} else
		{
			themeButton.setColor(0.2F, 0.2F, 0.2F);
			setBackground(new Background(0.0F, 0.0F, 0.0F));
		}
		
		//this block dims the "more" button while it is disabled
		if (activity.vibrationEnabled)
		{
			moreButton.setColor(1.0F, 1.0F, 1.0F);
		} else
		{
			moreButton.setColor(0.5F, 0.5F, 0.5F);
		}
	}

	public final void refreshThemeColors()
	{
		try
		{
			// Indexes run to gameSceneCount rather than the array length. Null entries are
			// skipped, and any exception ends the loop quietly, leaving the remaining scenes
			// unchanged.
			for (int i = 0; i < activity.gameSceneCount; i++)
			{
				if (activity.gameScenes[i] == null)
				{
					continue;
				}
				if (activity.vibrationEnabled)
				{
					activity.gameScenes[i].moreButton.setColor(1.0F, 1.0F, 1.0F);
				} else
				{
					activity.gameScenes[i].moreButton.setColor(0.5F, 0.5F, 0.5F);
				}
				// Same mapping as the constructor: themeMode 0 gives a light grey button on white,
				// and any other value a dark grey button on black.
				if (activity.themeMode == 0)
				{
					activity.gameScenes[i].themeButton.setColor(0.8F, 0.8F, 0.8F);
					activity.gameScenes[i].setBackground(new Background(1.0F, 1.0F, 1.0F));
				} else
				{
					activity.gameScenes[i].themeButton.setColor(0.2F, 0.2F, 0.2F);
					activity.gameScenes[i].setBackground(new Background(0.0F, 0.0F, 0.0F));
				}
			}

		}
		catch (Exception exception) { }
	}

	// implemented by subclasses
	public void initLayout()
	{
		// Throwing null raises NullPointerException, and the constructor calls this method, so a
		// subclass must override it.
		throw null;
	}

	public void onSceneShown()
	{
		throw null;
	}

	public void updateFrame(float secondsElapsed)
	{
		throw null;
	}
}
