// Stand-in for the Google Play services base/tasks internal TelemetryServiceProxy (not served).
package telemetry;

public class TelemetryServiceProxy extends ipc.BinderProxy {
}
