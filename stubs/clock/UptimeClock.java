// Stand-in for datatransport's uptime Clock (not served).
package clock;

public class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
