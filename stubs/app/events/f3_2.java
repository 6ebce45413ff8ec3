// Stand-in for the Google Analytics for Firebase (measurement) internal f3_2 (not served).
package app.events;

public class f3_2 {
    public app.events.g3_2 Z;
    public boolean X;
}
