// Stand-in for the Google Analytics for Firebase (measurement) internal u0_2 (not served).
package app.events;

public class u0_2 {
    public Object D0;
    public Object w0;
}
