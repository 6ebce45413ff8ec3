// Stand-in for a Google Analytics for Firebase (measurement) internal (clock) (not served).
package time;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
