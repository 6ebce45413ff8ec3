/*
 * Runs one of two jobs on the host reached through the owning EventDispatcher, chosen by a type
 * code fixed at construction. Type 0 writes the stored duration into the host config's session
 * timeout and logs the value. Any other type resets analytics state in a fixed order: it cancels
 * the pending upload job and restarts its timestamps, resets the analytics store, and clears the
 * config fields. It then clears the local database and queues a ResetRunnable with freshly loaded
 * config. Finally it refreshes the foreground-session check and records on the dispatcher whether
 * analytics was disabled.
 */
package app.events;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.e5_2;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

// Task type 0 stores a new session timeout; any other type resets the analytics data.
public final class AnalyticsResetTask implements Runnable {

    public final EventDispatcher owner;
    /**
     * Type 0 uses this as the new session timeout; every other type writes it to the config's
     * sessionDuration during the reset.
     */
    public final long duration;
    public final int taskType;




    /**
     * Every type code stores the same two values, and a null dispatcher throws
     * NullPointerException before any field is assigned.
     */
    public AnalyticsResetTask(EventDispatcher measurementManagerFutures, long duration, int taskType) {
        this.taskType = taskType;
        switch (taskType) {
            case 1:
                this.duration = duration;
                Objects.requireNonNull(measurementManagerFutures);
                this.owner = measurementManagerFutures;
                return;
            default:
                this.duration = duration;
                Objects.requireNonNull(measurementManagerFutures);
                this.owner = measurementManagerFutures;
                return;
        }
    }



    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // The host is cast to AppMeasurementHost, so a host of any other type fails here
                // with ClassCastException.
                AppMeasurementHost appContext = (AppMeasurementHost) this.owner.host;
                long sessionTimeout = this.duration;
                RetryFailure appConfig = appContext.appConfig;
                AppMeasurementHost.checkConfig(appConfig);
                appConfig.sessionTimeout.set(sessionTimeout);
                DiagnosticsLogger logger = appContext.logger;
                AppMeasurementHost.checkLogger(logger);
                logger.info.log(sessionTimeout, "Session timeout duration set");
                return;
            default:
                EventDispatcher measurementManagerFutures = this.owner;
                measurementManagerFutures.ensureInitialized();
                measurementManagerFutures.ensureRunning();
                AppMeasurementHost host = (AppMeasurementHost) measurementManagerFutures.host;
                DiagnosticsLogger resetLogger = host.logger;
                AppMeasurementHost.checkLogger(resetLogger);
                resetLogger.info.log("Resetting analytics data (FE)");
                DelayedUploader delayedUploader = host.uploader;
                AppMeasurementHost.checkUploader(delayedUploader);
                // Cancels the queued upload job before the reset, so it cannot run against data
                // that is about to be cleared.
                delayedUploader.checkInitialized();
                e5_2 uploadTask = delayedUploader.uploadTask;
                ((DeferredJob) uploadTask.Z).cancel();
                ((AppMeasurementHost) ((DelayedUploader) uploadTask.t0).host).clock.getClass();
                // Both timestamps get the same elapsedRealtime value, so any interval measured
                // from either one restarts at zero from the moment of the reset.
                uploadTask.X = SystemClock.elapsedRealtime();
                uploadTask.Y = uploadTask.X;
                host.getAnalyticsStore().reset();
                // Captured before the config is cleared, because the same value is used further
                // down for the measurement flag and for the dispatcher field.
                boolean analyticsDisabled = !host.isAnalyticsEnabled();
                RetryFailure storedConfig = host.appConfig;
                AppMeasurementHost.checkConfig(storedConfig);
                storedConfig.sessionDuration.set(this.duration);
                AppMeasurementHost configHost = (AppMeasurementHost) storedConfig.host;
                RetryFailure hostConfig = configHost.appConfig;
                AppMeasurementHost.checkConfig(hostConfig);
                // TextUtils.isEmpty treats null and "" alike, so userId is written only when a
                // real value is present.
                if (!TextUtils.isEmpty(hostConfig.userId.get())) {
                    storedConfig.userId.set(null);
                }
                storedConfig.lastActiveTime.set(0L);
                storedConfig.firstOpenTime.set(0L);
                // The measurement flag is rewritten only when config.isEnabled() returns false,
                // using the value captured above.
                if (!configHost.config.isEnabled()) {
                    storedConfig.setMeasurementEnabled(analyticsDisabled);
                }
                storedConfig.campaignName.set(null);
                storedConfig.sessionCount.set(0L);
                storedConfig.appInstanceId.set(null);
                AppPreferences appPreferences = host.getPreferences();
                appPreferences.ensureInitialized();
                appPreferences.ensureRunning();
                // Config is loaded before the database is cleared, so the queued ResetRunnable
                // receives the values that were read before the wipe.
                ConfigParcel config = appPreferences.loadConfig(false);
                appPreferences.prepare();
                ((AppMeasurementHost) appPreferences.host).getDatabase().clear();
                appPreferences.execute(new ResetRunnable(appPreferences, config, 0));
                AppMeasurementHost.checkUploader(delayedUploader);
                delayedUploader.retryTask.checkForegroundSession();
                measurementManagerFutures.analyticsDisabled = analyticsDisabled;
                // A fresh empty AtomicReference is passed, and nothing here reads it back.
                host.getPreferences().fetch(new AtomicReference<>());
                return;
        }
    }
}
