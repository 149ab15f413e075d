// Stand-in for the promo SDK's full-screen house ad sprite. Nothing is fetched: load() loads at
// once and show() shows the ad and closes it at once, both through the listener on the main looper.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

public class PromoSprite extends Sprite {
    private final PromoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;
    private boolean shown;
    private int buttonMode;
    private int offlineMode;

    public PromoSprite(Context context, Font font, TextureRegion region, Scene scene, PromoAdListener listener) {
        super(0, 0, 480, 800, region, null);
        this.listener = listener;
        setVisible(false);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShown() {
        return shown;
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }

    public void load() {
        loading = true;
        handler.post(() -> {
            loading = false;
            loaded = true;
            listener.onEvent("promo_loaded", "offlineMode_=_" + offlineMode);
        });
    }

    public void show() {
        shown = true;
        setVisible(true);
        listener.onEvent("promo_shown", "buttonMode_=_" + buttonMode);
        handler.post(() -> {
            shown = false;
            loaded = false;
            setVisible(false);
            listener.onAdClosed();
        });
    }

    /** Ready for the next show: a closed promo loads again. */
    public void resume() {
        if (!loaded && !loading) {
            load();
        }
    }
}
