// Stand-in for the dialog helper's review dialog: the same in-scene dialog, answering through o0.t_2.
package dialogs;

import android.content.Context;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

import o0.t_2;
import ui.AlertDialogScene;

public class AlertDialogEntity extends AlertDialogScene {
    public AlertDialogEntity(Context context, Font font, Font dialogFont, Scene scene, TextureRegion region, t_2 callback) {
        super(context, null, dialogFont, scene, region, callback::a);
    }
}
