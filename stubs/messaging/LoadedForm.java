// Stand-in for a loaded consent form: showing it answers it at once, so consent is obtained,
// and then it is dismissed.
package messaging;

import android.app.Activity;

import k1.c_2;

public final class LoadedForm {
    private final ConsentProvider provider;

    LoadedForm(ConsentProvider provider) {
        this.provider = provider;
    }

    public void show(Activity activity, c_2 onDismissed) {
        provider.obtain();
        provider.handler.post(onDismissed::a);
    }
}
