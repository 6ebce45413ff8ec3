/*
 * Holds one shared state value and tells listeners when it changes. getInstance lazily creates the
 * single instance, whose constructor starts a task on the executor. setNetworkType drops collected
 * listeners, stores a new value under the lock, and queues a DispatchRunnable for each listener on
 * that listener's own executor. getNetworkType reads the value under the same lock.
 */
package app.broadcast;

import android.content.Context;

import app.tasks.DispatchTask;
import app.tasks.DispatchRunnable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateNotifier {

    public static StateNotifier instance;
    public final Executor executor;
    public final CopyOnWriteArrayList listeners;
    public final Object lock;
    public boolean initialized;
    public int state;

    public StateNotifier(Context context) {
        this.executor = ExecutorProvider.defaultExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.state = 0;
        this.executor.execute(new DispatchTask(7, this, context));
    }

    /**
     * The synchronized modifier and the inner block lock the same class monitor, so the nesting is
     * reentrant. A context passed after the first call is ignored.
     */
    public static synchronized StateNotifier getInstance(Context context) {
        StateNotifier stateNotifier;
        synchronized (StateNotifier.class) {
            if (instance == null) {
                instance = new StateNotifier(context);
            }
            stateNotifier = instance;
        }
        return stateNotifier;
    }

    public final int getNetworkType() {
        int i;
        synchronized (this.lock) {
            i = this.state;
        }
        return i;
    }

    public final void setNetworkType(int newState) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        // Drop entries whose listener has been garbage collected.
        for (WeakStateListener entry : (CopyOnWriteArrayList<WeakStateListener>) copyOnWriteArrayList) {
            if (entry.listenerRef.get() == null) {
                copyOnWriteArrayList.remove(entry);
            }
        }
        Iterator iterator;
        Object object = this.lock;
        synchronized (object) {
            // The first call always notifies, even for state 0; later calls with an unchanged
            // value return before any listener is queued.
            if (this.initialized && this.state == newState) {
                return;
            }
            this.initialized = true;
            this.state = newState;
            // The iterator is a snapshot of the list, so listeners added after the lock is
            // released are not told of this change.
            iterator = this.listeners.iterator();
        }
        while (iterator.hasNext()) {
            WeakStateListener entry = (WeakStateListener) iterator.next();
            entry.executor.execute(new DispatchRunnable(8, entry));
        }
    }
}
