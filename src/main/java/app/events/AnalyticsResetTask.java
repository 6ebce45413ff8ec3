package app.events;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.e5_2;

import j$.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

// Task type 0 stores a new session timeout; any other type resets the analytics data.
public final class AnalyticsResetTask implements Runnable {

    public final AppController owner;
    public final long duration;
    public final int taskType;




    /**
     * The type selects the branch in run. The duration is stored as the session timeout for type 0
     * and as the session duration otherwise. Throws if the owner is null.
     */
    public AnalyticsResetTask(AppController measurementManagerFutures, long j, int i) {
        this.taskType = i;
        switch (i) {
            case 1:
                this.duration = j;
                Objects.requireNonNull(measurementManagerFutures);
                this.owner = measurementManagerFutures;
                return;
            default:
                this.duration = j;
                Objects.requireNonNull(measurementManagerFutures);
                this.owner = measurementManagerFutures;
                return;
        }
    }



    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AppContext appContext = (AppContext) this.owner.appContext;
                long j = this.duration;
                AppConfig appConfig = appContext.appConfig;
                AppContext.checkConfig(appConfig);
                appConfig.sessionTimeout.set(j);
                EventLogger logger = appContext.logger;
                AppContext.checkLogger(logger);
                logger.info.log(j, "Session timeout duration set");
                return;
            default:
                AppController measurementManagerFutures = this.owner;
                // The controller must be initialized and running before any state is touched.
                measurementManagerFutures.ensureInitialized();
                measurementManagerFutures.ensureRunning();
                AppContext appContext2 = (AppContext) measurementManagerFutures.appContext;
                EventLogger logger2 = appContext2.logger;
                AppContext.checkLogger(logger2);
                logger2.info.log("Resetting analytics data (FE)");
                DelayedUploader delayedUploader = appContext2.uploader;
                AppContext.checkUploader(delayedUploader);
                delayedUploader.ensureInitialized();
                e5_2 uploadTask = delayedUploader.uploadTask;
                ((ScheduledTask) uploadTask.Z).cancel();
                ((AppContext) ((DelayedUploader) uploadTask.t0).appContext).clock.getClass();
                // Pending upload work is cancelled above. Both of its timestamps now restart from
                // the current monotonic clock, so its timing begins fresh after the reset.
                uploadTask.X = SystemClock.elapsedRealtime();
                uploadTask.Y = uploadTask.X;
                appContext2.getAnalyticsStore().reset();
                // Read after the store reset and before the config changes below. The same value
                // is later stored on the controller.
                boolean analyticsDisabled = !appContext2.isAnalyticsEnabled();
                AppConfig appConfig2 = appContext2.appConfig;
                AppContext.checkConfig(appConfig2);
                appConfig2.sessionDuration.set(this.duration);
                AppContext appContext3 = (AppContext) appConfig2.appContext;
                AppConfig appConfig3 = appContext3.appConfig;
                AppContext.checkConfig(appConfig3);
                // userId is cleared only when one is set.
                if (!TextUtils.isEmpty(appConfig3.userId.get())) {
                    appConfig2.userId.set(null);
                }
                appConfig2.lastActiveTime.set(0L);
                appConfig2.firstOpenTime.set(0L);
                if (!appContext3.config.isEnabled()) {
                    appConfig2.setMeasurementEnabled(analyticsDisabled);
                }
                appConfig2.campaignName.set(null);
                appConfig2.sessionCount.set(0L);
                appConfig2.appInstanceId.set(null);
                AppPreferences appPreferences = appContext2.getPreferences();
                appPreferences.ensureInitialized();
                appPreferences.ensureRunning();
                // The config is loaded before the database is cleared and is then handed to the
                // reset runnable.
                ConfigParcel config = appPreferences.loadConfig(false);
                appPreferences.prepare();
                ((AppContext) appPreferences.appContext).getDatabase().clear();
                appPreferences.execute(new ResetRunnable(appPreferences, config, 0));
                AppContext.checkUploader(delayedUploader);
                // Retries restart only after all stored state has been reset.
                delayedUploader.retryTask.start();
                measurementManagerFutures.analyticsDisabled = analyticsDisabled;
                appContext2.getPreferences().fetch(new AtomicReference<>());
                return;
        }
    }
}
