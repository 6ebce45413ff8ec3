package app.layouts;

import android.view.View;

/**
 * Binding of the included header layout (top bar with its back button and title).
 */
public class HeaderBinding {
    /**
     * The inflated header view itself; no child views are bound here.
     */
    public final View root;

    public HeaderBinding(View root) {
        this.root = root;
    }
}
