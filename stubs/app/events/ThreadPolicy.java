// Stand-in for a Firebase datatransport internal (thread policy) (not served).
package app.events;

public class ThreadPolicy {
    public final int value;

    public ThreadPolicy(int value) {
        this.value = value;
    }
}
