// Stand-in for an R8-merged SDK internal DeferredTask (not served).
package app.component;

public class DeferredTask {
    public static void runDeferred(Object a0) {
    }
}
