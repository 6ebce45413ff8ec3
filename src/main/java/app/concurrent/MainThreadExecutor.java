/*
 * Executor that posts each runnable to a Handler on the main looper, so it runs later on the UI
 * thread in posting order.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;
    
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
