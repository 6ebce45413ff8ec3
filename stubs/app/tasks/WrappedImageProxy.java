// Stand-in for the Google Play services base/tasks internal WrappedImageProxy (not served).
package app.tasks;

public class WrappedImageProxy {
    public WrappedImageProxy() {
    }

    public WrappedImageProxy(Object a0, Object a1, Object a2) {
    }

}
