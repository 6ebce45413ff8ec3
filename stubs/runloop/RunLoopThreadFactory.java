// Stand-in for Firebase RTDB's DefaultRunLoop thread factory (not served).
package runloop;

public class RunLoopThreadFactory implements java.util.concurrent.ThreadFactory {
    public final int kind;
    public final Object owner;

    public RunLoopThreadFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "FirebaseDatabaseWorker");
    }
}
