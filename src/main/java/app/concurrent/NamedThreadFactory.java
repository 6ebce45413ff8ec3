/*
 * Creates threads from the JDK default factory, giving each a DispatchTask that wraps the task
 * together with this factory, and names them with the prefix and a running counter.
 */
package app.concurrent;

import android.os.StrictMode;

import app.media.DispatchTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public final Thread newThread(Runnable task) {
        Thread thread = DEFAULT_FACTORY.newThread(new DispatchTask(14, this, task));
        // getAndIncrement keeps numbers unique across threads; prefix "Net" yields "Net Thread
        // #0", then "Net Thread #1".
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
