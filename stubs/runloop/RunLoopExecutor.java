// Stand-in for Firebase RTDB's DefaultRunLoop executor (not served).
package runloop;

public class RunLoopExecutor extends java.util.concurrent.ScheduledThreadPoolExecutor {
    public final Object owner;

    public RunLoopExecutor(Object owner, java.util.concurrent.ThreadFactory threadFactory) {
        super(1, threadFactory);
        this.owner = owner;
    }
}
