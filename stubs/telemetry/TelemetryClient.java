// Stand-in for the Google Play services base/tasks internal TelemetryClient (not served).
package telemetry;

public class TelemetryClient extends api.ApiClient {
}
