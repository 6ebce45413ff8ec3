// Stand-in for play-services-appset's daily cleanup runnable (not served).
package periodic;

public class PeriodicTask implements Runnable {
    public final int kind;
    public final Object owner;

    public PeriodicTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
