// Stand-in for AndEngine's scene: the root entity on screen, with a background and the touch
// areas that receive touches (last registered first). With binding on, the area a touch went
// down on also gets its moves and release.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private Background background;
    private final List<RectangularShape> touchAreas = new ArrayList<>();
    private boolean bindOnActionDown;
    private RectangularShape boundArea;

    public void setBackground(Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }

    public void registerTouchArea(RectangularShape area) {
        touchAreas.add(area);
    }

    public void unregisterTouchArea(RectangularShape area) {
        touchAreas.remove(area);
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean enabled) {
        bindOnActionDown = enabled;
    }

    public boolean onSceneTouchEvent(TouchEvent event) {
        if (boundArea != null && !event.isActionDown()) {
            RectangularShape area = boundArea;
            // Only a release ends the binding here, since this stub has no cancel action;
            // AndEngine also unbinds on cancel.
            if (event.isActionUp()) {
                boundArea = null;
            }
            // Local coordinates are the scene position subtracted, ignoring scale and rotation;
            // AndEngine converts through the area's inverse transform.
            return area.onAreaTouched(event, event.getX() - area.getSceneX(), event.getY() - area.getSceneY());
        }
        List<RectangularShape> areas = new ArrayList<>(touchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            RectangularShape area = areas.get(i);
            if (area.contains(event.getX(), event.getY())
                    && area.onAreaTouched(event, event.getX() - area.getSceneX(), event.getY() - area.getSceneY())) {
                if (bindOnActionDown && event.isActionDown()) {
                    boundArea = area;
                }
                return true;
            }
        }
        return false;
    }
}
