// Stand-in for Play services measurement's worker-thread scheduler (zzhc; not served).
package app.events;

public class ComponentHost extends ComponentBase {
    public ComponentHost(AppMeasurementHost host) {
        super(host);
    }

    public void post(Runnable runnable) {
    }

    public void runOnWorker(Runnable runnable) {
    }
}
