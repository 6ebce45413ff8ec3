// Stand-in for Play services measurement's component base class (zzii; not served).
package app.events;

public class ComponentBase {
    public final Object host;

    public ComponentBase(AppMeasurementHost host) {
        this.host = host;
    }

    public void checkThread() {
    }

    public void checkOnWorkerThread() {
    }
}
