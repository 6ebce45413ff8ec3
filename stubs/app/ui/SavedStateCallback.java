// Stand-in for androidx.lifecycle SavedStateHandle SavedStateProvider (not served).
package app.ui;

public class SavedStateCallback {
    public final int kind;
    public final Object target;

    public SavedStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
