// Stand-in for the consent helper's "form loaded" listener.
package consent;

import messaging.LoadedForm;

public interface FormLoadListener {
    void onFormLoaded(LoadedForm form);
}
