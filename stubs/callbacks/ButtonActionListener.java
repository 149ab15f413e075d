// Stand-in for the promo SDK's listener of its popup.
package callbacks;

public interface ButtonActionListener {
    void logEvent(String category, String action);

    void logAction(String category, String action);

    void onFinished();
}
