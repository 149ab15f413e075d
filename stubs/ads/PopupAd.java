// Stand-in for the promo SDK's popup ad. Nothing is fetched: Y() shows it and it closes at once,
// reporting to its listener on the main looper.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.ButtonActionListener;

public class PopupAd {
    private final ButtonActionListener listener;
    private int offlineMode;

    public PopupAd(Context context, ButtonActionListener listener) {
        this.listener = listener;
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }

    public void Y() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.logEvent("popup_shown", "offlineMode_=_" + offlineMode);
            listener.onFinished();
        });
    }
}
