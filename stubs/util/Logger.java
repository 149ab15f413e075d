// Stand-in for the ad SDK's logger: writes errors and warnings to android.util.Log.
package util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AdSdk";

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    // Logs the warning when the condition is true.
    public static void warnIf(String message, boolean condition) {
        if (condition) {
            Log.w(TAG, message);
        }
    }
}
