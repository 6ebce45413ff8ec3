// Stand-in for the androidx/appcompat internal CompatDelegate (not served).
package compat;

public class CompatDelegate {
    public void closeActionMenu(Object a0) {
    }

    public android.view.Window window;
}
