/*
 * 50×50 button that flips the activity's theme on touch-down and repaints the owning menu and the
 * game scenes before the preferences are saved.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThemeToggleSprite extends Sprite
{
	final MenuScene owner;

	ThemeToggleSprite(MenuScene menuscene, float x, float y, TextureRegion region, VertexBufferObjectManager manager)
	{
		// The size is fixed at 50 by 50, regardless of the size the caller passes.
		super(x, y, 50F, 50F, region, manager);
		owner = menuscene;
	}

	public final boolean onAreaTouched(TouchEvent touchevent, float x, float y)
	{
		if (touchevent.isActionDown())
		{
			// Any nonzero mode becomes 0 and 0 becomes 1; for example, 2 toggles to 0.
			owner.activity.themeMode = owner.activity.themeMode == 0 ? 1 : 0;
			if (owner.activity.themeMode == 1)
			{
				setColor(0.2F, 0.2F, 0.2F);
				owner.selfRef.setBackground(new Background(0.0F, 0.0F, 0.0F));
			} else
			{
				setColor(0.8F, 0.8F, 0.8F);
				owner.selfRef.setBackground(new Background(1.0F, 1.0F, 1.0F));
			}
			// The owning scene was updated through selfRef. This call then updates the game
			// scenes, and only after that is savePreferences called.
			owner.refreshThemeColors();
			owner.activity.savePreferences();
		}
		// Returns true for every event, so moves and ups are also consumed, though they trigger no
		// action.
		return true;
	}
}
