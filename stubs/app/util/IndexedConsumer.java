// Stand-in for CameraX surface-output close consumers (not served).
package app.util;

public class IndexedConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
