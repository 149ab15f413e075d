package ads.gmsasset;

import android.util.Log;

/**
 * Debug log for the ad code in this package.
 */
final class AdLog {
    /**
     * Every ad message goes under the tag "Ads", which the tests read back.
     */
    static void log(String message) {
        Log.d("Ads", message);
    }
}
