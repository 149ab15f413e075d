/*
 * Drag handle for the menu scene. A press plays the toggle sound and stops the icon and help
 * button from fading. Dragging moves menuButton vertically, switching the icon's tile and playing
 * a sound each time overlap with the icon begins or ends. Releasing over the icon switches to the
 * ads scene with "continueScene" pending. Otherwise the handle snaps back to baseY and both
 * elements fade out over 0.8 seconds.
 */
package com.privanex.radiationdosimeter;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SliderTouchSprite extends Sprite {
    final MenuScene scene;

    SliderTouchSprite(MenuScene menuScene, float x, float y, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        this.scene = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
        MenuScene menuScene;
        // Removing both fade modifiers and forcing alpha 1 makes the icon and help button fully
        // visible again, even in the middle of a fade.
        if (touchEvent.isActionDown()) {
            Sound sound = this.scene.activity.toggleSound;
            if (sound != null) {
                sound.play();
            }
            menuScene = this.scene;
            menuScene.animatedIcon.unregisterEntityModifier(menuScene.fadeOutModifier);
            menuScene.helpButton.unregisterEntityModifier(menuScene.helpFadeOutModifier);
            menuScene.animatedIcon.setAlpha(1.0f);
            menuScene.helpButton.setAlpha(1.0f);
        }
        if (touchEvent.isActionMove()) {
            menuScene = this.scene;
            // Centers the handle on the finger. For example, a touch at y 300 with iconSize 60
            // gives 270, raised to the icon's y if that is larger, so the handle never sits above
            // the icon.
            menuScene.sliderY = touchEvent.getY() - menuScene.iconSize / 2.0f;
            if (menuScene.sliderY < menuScene.animatedIcon.getY()) {
                menuScene.sliderY = menuScene.animatedIcon.getY();
            }
            menuScene.menuButton.setY(menuScene.sliderY);
            MainActivity mainActivity = menuScene.activity;
            // isDragging records whether overlap is already in effect, so the tile change and
            // sound happen once on entering and once on leaving, not on every move event.
            if (!menuScene.isDragging && menuScene.menuButton.collidesWith(menuScene.animatedIcon)) {
                menuScene.isDragging = true;
                menuScene.animatedIcon.setCurrentTileIndex(1);
                Sound sound = mainActivity.toggleSound;
                if (sound != null) {
                    sound.play();
                }
            } else if (menuScene.isDragging && !menuScene.menuButton.collidesWith(menuScene.animatedIcon)) {
                menuScene.isDragging = false;
                menuScene.animatedIcon.setCurrentTileIndex(0);
                Sound sound = mainActivity.toggleSound;
                if (sound != null) {
                    sound.play();
                }
            }
        }
        if (touchEvent.isActionUp()) {
            menuScene = this.scene;
            RectangularShape rectangle = menuScene.menuButton;
            MainActivity mainActivity = menuScene.activity;
            // Release over the icon. Once the scene switch is requested, the handle is reset and
            // both elements are set to alpha 0. An exception skips whatever resets remain.
            if (rectangle.collidesWith(menuScene.animatedIcon)) {
                try {
                    MainActivity adsActivity = mainActivity.gameAdsScene.owner;
                    adsActivity.pendingScene = "continueScene";
                    adsActivity.mEngine.setScene(adsActivity.gameAdsScene);
                    Sound sound2 = mainActivity.pressSound;
                    if (sound2 != null) {
                        sound2.play();
                    }
                    menuScene.menuButton.setY(menuScene.baseY);
                    menuScene.isDragging = false;
                    menuScene.animatedIcon.setCurrentTileIndex(0);
                    menuScene.animatedIcon.unregisterEntityModifier(menuScene.fadeOutModifier);
                    menuScene.helpButton.unregisterEntityModifier(menuScene.helpFadeOutModifier);
                    menuScene.animatedIcon.setAlpha(0.0f);
                    menuScene.helpButton.setAlpha(0.0f);
                } catch (Exception e) {
                }
            } else {
                // Release elsewhere. Each modifier is removed, restarted from its current alpha
                // down to 0 over 0.8 s, and registered again. Removing it first keeps the same
                // modifier from being attached twice.
                menuScene.menuButton.setY(menuScene.baseY);
                menuScene.animatedIcon.unregisterEntityModifier(menuScene.fadeOutModifier);
                menuScene.fadeOutModifier.reset(0.8f, menuScene.animatedIcon.getAlpha(), 0.0f);
                menuScene.animatedIcon.registerEntityModifier(menuScene.fadeOutModifier);
                menuScene.helpButton.unregisterEntityModifier(menuScene.helpFadeOutModifier);
                menuScene.helpFadeOutModifier.reset(0.8f, menuScene.helpButton.getAlpha(), 0.0f);
                menuScene.helpButton.registerEntityModifier(menuScene.helpFadeOutModifier);
            }
        }
        return true;
    }
}
