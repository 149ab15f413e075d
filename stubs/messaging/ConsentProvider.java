// Stand-in for the consent SDK (UMP) and its helper: no server is asked. Whether a consent form
// applies is the region answer below (a test may set it); the form's result is kept in the app's
// preferences. Status: 0 unknown, 1 not required, 2 required, 3 obtained. Callbacks come on the
// main looper.
package messaging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import consent.InitListener;
import consent.ReadyListener;

public final class ConsentProvider {
    public static int regionStatus = 1;

    private final SharedPreferences preferences;
    final Handler handler = new Handler(Looper.getMainLooper());

    private ConsentProvider(Context context) {
        preferences = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public static ConsentProvider get(Context context) {
        return new ConsentProvider(context);
    }

    public void init(Activity activity, InitListener listener) {
        handler.post(listener::onInit);
    }

    public void requestUpdate(Activity activity, ReadyListener listener) {
        handler.post(listener::onReady);
    }

    public int getStatus() {
        return preferences.getBoolean("obtained", false) ? 3 : regionStatus;
    }

    public int a() {
        return getStatus();
    }

    public boolean isFormAvailable() {
        return regionStatus == 2;
    }

    public FormLoader getFormLoader() {
        return new FormLoader(this);
    }

    void obtain() {
        preferences.edit().putBoolean("obtained", true).apply();
    }
}
