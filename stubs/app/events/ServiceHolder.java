// Stand-in for Play services measurement's service binder implementation holding the backend (not served).
package app.events;

public class ServiceHolder {
    public final MeasurementService service;

    public ServiceHolder(MeasurementService service) {
        this.service = service;
    }
}
