/*
 * A DelayedPoster whose execute does one of three jobs on its target, chosen by kind. Kind 0
 * passes the current elapsed realtime to a task held by a DelayedUploader and then updates the
 * host's idle timer with a fresh reading. Kind 1 prepares an upload and starts it. Any other kind
 * sends a trigger notification broadcast to the next queued package and then reschedules.
 */
package app.events;

import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.internal.ads.e5_2;

public final class DeferredJob extends DelayedPoster {
    public final int kind;
    /**
     * The target's type depends on kind: the task object for 0, an Uploader for 1, and a
     * MeasurementService otherwise. A mismatch fails with ClassCastException when execute runs.
     */
    public final Object target;

    public DeferredJob(Object object, AppMeasurementHost appContext, int kind) {
        super(appContext);
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                e5_2 task = (e5_2) target;
                ((DelayedUploader) task.t0).checkOnWorkerThread();
                ((AppMeasurementHost) ((DelayedUploader) task.t0).host).clock.getClass();
                // Elapsed realtime is used here instead of wall-clock time, so changes to the
                // device clock do not affect the value.
                task.d(SystemClock.elapsedRealtime(), false, false);
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) ((DelayedUploader) task.t0).host;
                IdleTimer idleTimer = appMeasurementHost.idleTimer;
                AppMeasurementHost.requireActive(idleTimer);
                appMeasurementHost.clock.getClass();
                idleTimer.update(SystemClock.elapsedRealtime());
                return;
            case 1:
                Uploader uploader = (Uploader) target;
                uploader.prepareUpload();
                DiagnosticsLogger diagnosticsLogger = ((AppMeasurementHost) uploader.host).logger;
                AppMeasurementHost.requireInitialized(diagnosticsLogger);
                diagnosticsLogger.info.log("Starting upload from DelayedRunnable");
                uploader.sender.upload();
                return;
            default:
                MeasurementService measurementService = (MeasurementService) target;
                measurementService.getScheduler().checkOnWorkerThread();
                // pollFirst removes the head of the queue, so each run notifies at most one
                // package. An empty queue yields null, which skips the broadcast, but the service
                // still reschedules.
                String packageName = (String) measurementService.pendingTriggers.pollFirst();
                if (packageName != null) {
                    DefaultClock clock = (DefaultClock) measurementService.getClock();
                    clock.getClass();
                    // Records the time of the latest notification in elapsed-realtime
                    // milliseconds.
                    measurementService.lastTriggerTime = SystemClock.elapsedRealtime();
                    measurementService.getLogger().info.logValue(packageName, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    MeasurementService.sendIntent(measurementService.holder.service, intent);
                }
                measurementService.reschedule();
                return;
        }
    }
}
