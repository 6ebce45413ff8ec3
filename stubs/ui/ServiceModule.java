// Stand-in for a Play Core app-update internal (Dagger provider) (not served).
package ui;

public class ServiceModule {
    public ServiceModule(Object first, Object second, Object module, int kind) {
    }
}
