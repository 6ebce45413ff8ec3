// Stand-in for datatransport WallTimeClock (R8 merged it into a kind-switched class).
package app.events;

public class WallClockSource {
    public final int kind;

    public WallClockSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
