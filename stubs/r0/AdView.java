// Stand-in for the Google ads SDK's banner view: an empty view. Nothing is fetched; a load
// succeeds unless a test sets failLoads, reported on the main looper.
package r0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    public static boolean failLoads;

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                listener.f(new j_2("No fill"));
            } else {
                listener.h();
            }
        });
    }
}
