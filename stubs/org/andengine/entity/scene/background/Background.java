// Stand-in for AndEngine's plain colour background.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    /**
     * Fixed once made; AndEngine's Background can change its colour with setColor.
     */
    private final Color color;

    public Background(float red, float green, float blue) {
        color = new Color(red, green, blue);
    }

    public Color getColor() {
        return color;
    }
}
