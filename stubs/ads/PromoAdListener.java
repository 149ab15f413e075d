// Stand-in for the promo SDK's listener interface.
package ads;

public interface PromoAdListener {
    void onEvent(String name, String value);

    void onError(String name, String value);

    void onSwitchScene();

    void onAdClosed();
}
