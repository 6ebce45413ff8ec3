// Stand-in for the Google Analytics for Firebase (measurement) internal l4_2 (not served).
package app.events;

public class l4_2 {
}
