// Stand-in for a Google Analytics for Firebase (measurement) internal (component) (not served).
package app.events;

public class MeasurementComponent extends base.HostComponent {
}
