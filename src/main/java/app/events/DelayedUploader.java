/*
 * Holds upload timing state for the host. It keeps an upload task wired to a kind-0 DeferredJob,
 * two helper objects built around this instance with fixed codes, and a main-looper handler that
 * is created on demand.
 */
package app.events;

import android.os.Looper;
import android.os.SystemClock;

import app.handler.LooperHandler;
import app.notify.MapHolder;
import app.ui.TaskHandler;

import com.google.android.gms.internal.ads.e5_2;

public final class DelayedUploader extends InitializableComponent {
    public boolean firstRun = true;
    public final e5_2 uploadTask;
    public LooperHandler uploadHandler;
    public final TaskHandler timer;
    public final MapHolder retryTask;

    public DelayedUploader(AppMeasurementHost host) {
        super(host);
        this.retryTask = new MapHolder(19, this);
        e5_2 task = new e5_2();
        // The task points back to this uploader and gets a DeferredJob that targets the task
        // itself. Both of its timestamps start from the same elapsed-realtime reading.
        task.t0 = this;
        task.Z = new DeferredJob(task, (AppMeasurementHost) this.host, 0);
        ((AppMeasurementHost) this.host).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        task.X = elapsedRealtime;
        task.Y = elapsedRealtime;
        this.uploadTask = task;
        this.timer = new TaskHandler(6, this);
    }

    public final void ensureHandler() {
        checkOnWorkerThread();
        // The handler is created once and reused afterwards, and the lazy null test runs only on
        // the worker thread.
        if (this.uploadHandler == null) {
            this.uploadHandler = new LooperHandler(Looper.getMainLooper(), 1);
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
