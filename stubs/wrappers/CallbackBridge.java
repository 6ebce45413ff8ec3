// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper (R8-renamed internal).
package wrappers;

import android.view.ActionMode;

public class CallbackBridge {
    public Object callback;
    public Object menus;
    public Object context;

    /**
     * Null here; appcompat returns a wrapper.
     */
    public ActionMode wrap(actionmode.ModeHandle mode) {
        return null;
    }
}
