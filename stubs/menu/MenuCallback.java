// Stand-in for the dialog helper's answer callback.
package menu;

public interface MenuCallback {
    void onItemSelected(int index);
}
