// Stand-in for Media3's AnalyticsListener (not served).
package app.transport;

public interface AnalyticsListener {
}
