/*
 * Replays an activity resume or pause on the uploader, with action 0 meaning resume and any other
 * value meaning pause. A pause posts a TimerRunnable two seconds ahead and records it in the
 * shared TaskHandler. A resume removes that runnable from the handler, so a resume within two
 * seconds stops it from running. Resume also decides, by feature flag, whether to cancel the
 * upload task's DeferredJob and restamp it. It then clears the background flag and the first-run
 * marker, retries pending trigger registration and updates session time. Both branches call
 * checkThread and ensureHandler on the uploader before doing anything else.
 */
package app.events;

import com.google.android.gms.internal.ads.e5_2;

import app.ui.TaskHandler;
import app.notify.MapHolder;
import java.util.Objects;

public final class ActivityLifecycleTask implements Runnable {
    public final DelayedUploader uploader;
    // 0 handles an activity resume, any other value an activity pause
    public final int action;
    public final long timestamp;

    /**
     * The uploader is checked only after the other fields are set. A null uploader throws
     * NullPointerException out of the constructor, so no task exists without one.
     */
    public ActivityLifecycleTask(DelayedUploader delayedUploader, long timestamp, int action) {
        this.action = action;
        this.timestamp = timestamp;
        Objects.requireNonNull(delayedUploader);
        this.uploader = delayedUploader;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final DelayedUploader delayedUpload = this.uploader;
                e5_2 uploadTask = delayedUpload.uploadTask;
                delayedUpload.checkThread();
                delayedUpload.ensureHandler();
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) delayedUpload.host;
                AppMeasurementHost.checkLogger(appMeasurementHost.logger);
                appMeasurementHost.logger.verbose.logValue(this.timestamp, "Activity resumed, time");

                Settings featureFlags = appMeasurementHost.featureFlags;
                // With RESUME_TIMER_RESET on, the job is reset when shouldResetTimer is true or
                // this is the uploader's first resume. firstRun is read here, before it is cleared
                // further down.
                if (featureFlags.isFlagEnabled(null, Keys.RESUME_TIMER_RESET)) {
                    if (featureFlags.shouldResetTimer() || delayedUpload.firstRun) {
                        ((DelayedUploader) uploadTask.t0).checkThread();
                        ((DeferredJob) uploadTask.Z).cancel();
                        // Both X and Y take the resume timestamp. For example, a resume at 5000
                        // cancels the DeferredJob and sets both to 5000.
                        uploadTask.X = this.timestamp;
                        uploadTask.Y = this.timestamp;
                    }
                } else {
                    // With the flag off, the background flag takes the place of firstRun as the
                    // second reason to reset. It is read here, before it is cleared below, so a
                    // flag left set still causes a reset.
                    boolean resetTimer = featureFlags.shouldResetTimer();
                    if (!resetTimer) {
                        RetryFailure retryState = appMeasurementHost.retryFailure;
                        AppMeasurementHost.checkRetryFailure(retryState);
                        resetTimer = retryState.backgroundFlag.get();
                    }
                    if (resetTimer) {
                        ((DelayedUploader) uploadTask.t0).checkThread();
                        ((DeferredJob) uploadTask.Z).cancel();
                        uploadTask.X = this.timestamp;
                        uploadTask.Y = this.timestamp;
                    }
                }

                final TaskHandler taskHandler = delayedUpload.timer;
                final DelayedUploader timerOwner = (DelayedUploader) taskHandler.second;
                timerOwner.checkThread();
                final AppMeasurementHost appMeasurementHost2 = (AppMeasurementHost) timerOwner.host;
                // taskHandler.first holds the runnable posted by the last pause, or null if no
                // pause has posted one. Removing it from the handler before it fires drops the
                // delayed pause work.
                TimerRunnable pendingTimer = (TimerRunnable) taskHandler.first;
                if (pendingTimer != null) {
                    timerOwner.uploadHandler.removeCallbacks(pendingTimer);
                }

                final EventDispatcher eventDispatcher = appMeasurementHost2.eventDispatcher;
                final RetryFailure retryFailure = appMeasurementHost2.retryFailure;
                AppMeasurementHost.checkRetryFailure(retryFailure);

                // Both markers are cleared only after the reset decision above. Clearing them
                // earlier would mean the flag-off branch never sees the background flag and the
                // flag-on branch never sees firstRun.
                retryFailure.backgroundFlag.set(false);
                timerOwner.checkThread();
                timerOwner.firstRun = false;

                // Trigger registration is retried only when the flag is on and the dispatcher
                // reports a pending retry.
                if (appMeasurementHost2.featureFlags.isFlagEnabled(null, Keys.TRIGGER_URI_RETRY)) {
                    AppMeasurementHost.checkDispatcher(eventDispatcher);
                    if (eventDispatcher.retryPending) {
                        AppMeasurementHost.checkLogger(appMeasurementHost2.logger);
                        appMeasurementHost2.logger.verbose.log("Retrying trigger URI registration in foreground");
                        AppMeasurementHost.checkDispatcher(eventDispatcher);
                        eventDispatcher.registerTriggers();
                    }
                }

                final MapHolder mapHolder = delayedUpload.retryTask;
                DelayedUploader delayedUpload2 = (DelayedUploader) mapHolder.target;
                delayedUpload2.checkThread();
                AppMeasurementHost appMeasurementHost3 = (AppMeasurementHost) delayedUpload2.host;
                // Session time uses the current wall clock, not this.timestamp, and is updated
                // only when the host reports it is enabled.
                if (appMeasurementHost3.isEnabled()) {
                    mapHolder.updateSessionTime(System.currentTimeMillis());
                }
                return;
            }
            default: {
                final DelayedUploader delayedUpload = this.uploader;
                delayedUpload.checkThread();
                delayedUpload.ensureHandler();
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) delayedUpload.host;
                AppMeasurementHost.checkLogger(appMeasurementHost.logger);
                final long pauseTime = this.timestamp;
                appMeasurementHost.logger.verbose.logValue(pauseTime, "Activity paused, time");
                final TaskHandler taskHandler = delayedUpload.timer;
                final DelayedUploader timerOwner = (DelayedUploader) taskHandler.second;
                // Wall clock at pause and the event timestamp pauseTime are both handed to the timer.
                long currentTimeMillis = System.currentTimeMillis();
                // runs after two seconds unless a resume removes it first
                TimerRunnable pauseTimer = new TimerRunnable(taskHandler, currentTimeMillis, pauseTime);
                // The runnable is stored before it is posted so that a later resume can find and
                // remove it. A new pause replaces any earlier reference.
                taskHandler.first = pauseTimer;
                timerOwner.uploadHandler.postDelayed(pauseTimer, 2000L);
                // Unlike resume, pause only cancels the deferred job and leaves X and Y unchanged.
                if (appMeasurementHost.featureFlags.shouldResetTimer()) {
                    ((DeferredJob) delayedUpload.uploadTask.Z).cancel();
                }
                return;
            }
        }
    }
}
