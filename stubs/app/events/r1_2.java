// Stand-in for the Google Analytics for Firebase (measurement) internal r1_2 (not served).
package app.events;

public class r1_2 {
    public d4_2 X;
}
