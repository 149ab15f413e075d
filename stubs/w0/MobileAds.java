// Stand-in for the Google ads SDK's entry point: initialising completes at once (on the main
// looper) and the request configuration is kept for the requests.
package w0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    static String maxAdContentRating = "G";
    static boolean childDirected;

    private MobileAds() {
    }

    public static void initialize(Context context, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void setRequestConfiguration(String rating, boolean tagForChildDirectedTreatment) {
        maxAdContentRating = rating;
        childDirected = tagForChildDirectedTreatment;
    }
}
