// Stand-in for an unidentified library callback holder (not served).
package app.callbacks;

public class CallbackHolder {
    public CallbackHolder() {
    }

    public CallbackHolder(int a0, Object a1, Object a2, boolean a3) {
    }

    public Object value;
}
