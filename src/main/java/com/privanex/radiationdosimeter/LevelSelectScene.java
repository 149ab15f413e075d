/*
 * White scene that lays out one LevelButton per level in a column, plus a back button that returns
 * to the start scene; the layout is sized from activity.levelTotal.
 */
package com.privanex.radiationdosimeter;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class LevelSelectScene extends Scene {
    final MainActivity activity;

    final float levelCount;
    Sprite backButton;

    public LevelSelectScene(MainActivity activity) {
        this.activity = activity;
        levelCount = (float) activity.levelTotal;
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        for (int i = 0; i < activity.levelTotal; i++) {
            LevelButton levelButton;
            // 240 minus half of the 250-wide button gives x = 115, which centres it on a 480-wide
            // screen.
            float x = (((float) 480) / 2.0f) - 125.0f;
            // The y value is half a slot (slot height 800/levelCount) plus i slots plus 50, minus
            // 125 for half the button and minus 70 per index; with two levels, i=0 gives 125 and
            // i=1 gives 455.
            levelButton = new LevelButton(this, x, ((((float) 800) / levelCount) / 2.0f + (i * 800 / levelCount) + 50.0f) - 125.0f - (((float) i) * 70.0f), i);
            attachChild(levelButton);
            registerTouchArea(levelButton);
            levelButton.setZIndex(11);
            // Shows tile i, so the tiled region needs a tile for each level index.
            levelButton.setCurrentTileIndex(i);
        }
        // The back button is passed y = 740 as its y argument and backButtonRegion as its texture
        // region.
        backButton = new StartSceneButton(this, ((float) 800) - 60.0f, activity.backButtonRegion, activity.vertexBufferObjectManager);
        attachChild(backButton);
        registerTouchArea(backButton);
    }
}
