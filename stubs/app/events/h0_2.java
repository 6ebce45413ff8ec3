// Stand-in for the Google Analytics for Firebase (measurement) internal h0_2 (not served).
package app.events;

public class h0_2 {
    public void R(long screenId, String screenName, String screenClass, String packageName) {
    }
}
