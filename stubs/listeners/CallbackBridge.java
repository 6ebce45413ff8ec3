// Stand-in for the Firebase analytics-connector listener lambda (R8 merged SDK internal).
package listeners;

public class CallbackBridge {
    public final int kind;
    public final Object target;

    public CallbackBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
