// Stand-in for an R8-merged Firebase Realtime Database callback (not served).
package app.events;

public class DispatchTask {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
