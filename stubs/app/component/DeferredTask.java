// Stand-in for an unidentified R8-merged internal with runDeferred (DeferredTask) (not served).
package app.component;

public class DeferredTask {
    public static void runDeferred(Object a0) {
    }
}
