// Stand-in for Play services measurement's service client (zzlj; not served).
package app.events;

import java.util.concurrent.atomic.AtomicReference;

public class AppPreferences extends ComponentBase {
    public AppPreferences(AppMeasurementHost host) {
        super(host);
    }

    public void ensureInitialized() {
    }

    public void ensureRunning() {
    }

    public void checkState() {
    }

    public void checkInitialized() {
    }

    public ConfigParcel loadConfig(boolean includeDebug) {
        return null;
    }

    public void prepare() {
    }

    public void execute(Runnable runnable) {
    }

    public void schedule(Runnable runnable) {
        execute(runnable);
    }

    public void fetch(AtomicReference reference) {
    }
}
