// Stand-in for datatransport UptimeClock (R8 merged it into a kind-switched class).
package app.events;

public class UptimeClockSource {
    public final int kind;

    public UptimeClockSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
