// Stand-in for the Google Analytics for Firebase (measurement) internal MeasurementListener (not served).
package app.events;

public interface MeasurementListener {
}
