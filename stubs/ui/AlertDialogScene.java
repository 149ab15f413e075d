// Stand-in for the dialog helper's in-scene dialog: a panel with a question and two answers,
// attached to a scene; touching an answer removes the dialog and reports the answer's index.
package ui;

import android.content.Context;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

import menu.MenuCallback;

public class AlertDialogScene extends Entity {
    private final Scene scene;
    private final Text[] answers = new Text[2];

    public AlertDialogScene(Context context, ITexture texture, Font font, Scene scene, TextureRegion region, MenuCallback callback) {
        this.scene = scene;
        setZIndex(100);
        attachChild(new Sprite(40, 250, 400, 300, region, null));
        attachChild(new Text(60, 280, font, "Do you like this app?", 21, null));
        String[] labels = {"Rate it", "Later"};
        for (int i = 0; i < 2; i++) {
            final int index = i;
            answers[i] = new Text(80 + 200 * i, 460, font, labels[i], labels[i].length(), null) {
                @Override
                public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                    if (event.isActionDown()) {
                        dismiss();
                        callback.onItemSelected(index);
                    }
                    return true;
                }
            };
            attachChild(answers[i]);
            scene.registerTouchArea(answers[i]);
        }
    }

    void dismiss() {
        for (Text answer : answers) {
            scene.unregisterTouchArea(answer);
        }
        detachSelf();
    }
}
