// Stand-in for the game ad network's interstitial manager. Nothing is fetched: the consent check
// answers at once, init() loads an ad, and show() shows and closes it; callbacks come on the
// main looper.
package b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManager {
    private final C listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public AdManager(Context context, C listener) {
        this.listener = listener;
        handler.post(() -> listener.b(true));
    }

    public void init(Activity activity) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        handler.post(() -> {
            listener.a();
            listener.d();
        });
    }
}
