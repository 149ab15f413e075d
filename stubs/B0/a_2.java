// Stand-in for the Google ads SDK's interstitial. Nothing is fetched: a load succeeds unless a
// test sets failLoads, and e() shows the ad and dismisses it at once; callbacks come on the main
// looper.
package B0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import r0.i_2;
import r0.j_2;

public class a_2 {
    public static boolean failLoads;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private i_2 callback;

    public static void load(Context context, String adUnitId, b_2 loadCallback) {
        HANDLER.post(() -> {
            if (failLoads) {
                loadCallback.b(new j_2("No fill"));
            } else {
                loadCallback.c(new a_2());
            }
        });
    }

    /** Sets the full-screen callback. */
    public void c(i_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        HANDLER.post(() -> {
            callback.e();
            callback.b();
        });
    }
}
