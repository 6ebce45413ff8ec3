// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal CallbackHolder (not served).
package flows;

public class CallbackHolder {
    public Object collect(Object a0, Object a1) {
        return null;
    }
}
