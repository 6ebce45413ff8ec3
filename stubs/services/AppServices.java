// Stand-in for an R8-merged Play services/Firebase helper class (AppMeasurementSdk and other roles; not served).
package services;

public class AppServices {
    public final int kind;
    public final Object target;
    public Object measurementHost;

    public AppServices(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void register(Object listener) {
    }
    public Object owner;
    public Object host;
    public Object content;
}
