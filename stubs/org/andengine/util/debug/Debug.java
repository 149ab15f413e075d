// Stand-in for AndEngine's debug log.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    private Debug() {
    }

    public static void e(Throwable throwable) {
        Log.e("AndEngine", throwable.toString(), throwable);
    }
}
