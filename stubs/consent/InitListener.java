// Stand-in for the consent helper's "initialised" listener.
package consent;

public interface InitListener {
    void onInit();
}
