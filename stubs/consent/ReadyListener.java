// Stand-in for the consent helper's "consent information updated" listener.
package consent;

public interface ReadyListener {
    void onReady();
}
