// Stand-in for the consent SDK's form loader: a form loads where one is available.
package messaging;

import A0.G_2;
import consent.FormLoadListener;
import k1.h_2;

public final class FormLoader {
    private final ConsentProvider provider;

    FormLoader(ConsentProvider provider) {
        this.provider = provider;
    }

    public void load(FormLoadListener onLoaded, h_2 onFailed) {
        provider.handler.post(() -> {
            if (provider.isFormAvailable()) {
                onLoaded.onFormLoaded(new LoadedForm(provider));
            } else {
                onFailed.a(new G_2("No consent form for this region"));
            }
        });
    }
}
