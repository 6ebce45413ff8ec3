// Stand-in for datatransport's wall-time Clock (not served).
package clock;

public class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
