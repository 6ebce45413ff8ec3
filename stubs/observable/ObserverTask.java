// Stand-in for CameraX's LiveDataObservable add/remove-source runnable (not served).
package observable;

public class ObserverTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ObserverTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
