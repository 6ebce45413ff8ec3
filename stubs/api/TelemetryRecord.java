// Stand-in for the Google Play services base/tasks internal TelemetryRecord (not served).
package api;

public class TelemetryRecord {
    public void writeToParcel(Object a0, int a1) {
    }
}
