/*
 * Runs one of several request jobs against the MeasurementService held by a ServiceHolder, chosen
 * by the kind fixed at construction. Kinds 0, 1 and 2 first check that the service is started,
 * that the call is on the scheduler's worker thread and that setup is done, and they require a
 * non-empty appId. Any other kind only checks that the service is started and applies the request.
 * Kind 0 also purges stored data in bounded rounds, may reschedule, and can trigger an upload for
 * the app.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.internal.ads.oq0;

public final class AppTask implements Runnable {
    public final int kind;
    public final ServiceHolder service;
    public final ConfigParcel request;

    public AppTask(ServiceHolder service, ConfigParcel request, int kind) {
        this.kind = kind;
        this.request = request;
        this.service = service;
    }

    @Override
    public final void run() {
        // The default branch handles every kind other than 0, 1 and 2, and it skips the
        // worker-thread and setup checks that the numbered kinds perform.
        switch (this.kind) {
            default:
                MeasurementService measurementService = this.service.service;
                measurementService.checkStarted();
                measurementService.applyRequest(this.request);
                return;
            case 1:
                MeasurementService processingService = this.service.service;
                processingService.checkStarted();
                processingService.getScheduler().checkOnWorkerThread();
                processingService.checkSetUp();
                Preconditions.checkNotEmpty(this.request.appId);
                processingService.processRequest(this.request);
                return;
            case 2:
                MeasurementService completingService = this.service.service;
                completingService.checkStarted();
                completingService.getScheduler().checkOnWorkerThread();
                completingService.checkSetUp();
                Preconditions.checkNotEmpty(this.request.appId);
                completingService.applyRequest(this.request);
                completingService.completeRequest(this.request);
                return;
            case 0:
                MeasurementService cleanupService = this.service.service;
                cleanupService.checkStarted();
                cleanupService.getScheduler().checkOnWorkerThread();
                cleanupService.checkSetUp();
                Preconditions.checkNotNull(this.request);
                String appId = this.request.appId;
                Preconditions.checkNotEmpty(appId);
                // The flag selects between an age-based purge with a null appId and a timestamp
                // cutoff, and a purge limited to this appId with a cutoff of 0.
                boolean ageBasedCleanup = cleanupService.getSettings().getBoolean(null, Keys.AGE_BASED_CLEANUP);
                int i = 0;
                // Repeat the purge until it reports no more work or the limit is reached
                if (ageBasedCleanup) {
                    // Calling getClass() only forces a null check on the clock; the time itself
                    // comes from System.currentTimeMillis().
                    DefaultClock clock = (DefaultClock) cleanupService.getClock();
                    clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int limit = cleanupService.getSettings().getInt(null, Keys.AGE_CLEANUP_LIMIT);
                    cleanupService.getSettings();
                    // With now at 1,000,000 ms and a maximum age of 400,000 ms, purgeBatch
                    // receives 600,000 as its cutoff.
                    long longValue = currentTimeMillis - ((Long) Keys.MAX_AGE.get(null)).longValue();
                    // A limit of zero or less skips purging entirely.
                    while (i < limit && cleanupService.purgeBatch(null, longValue)) {
                        i++;
                    }
                } else {
                    cleanupService.getSettings();
                    int intValue = ((Integer) Keys.CLEANUP_LIMIT.get(null)).intValue();
                    while (i < intValue && cleanupService.purgeBatch(appId, 0L)) {
                        i++;
                    }
                }
                if (cleanupService.getSettings().getBoolean(null, Keys.RESCHEDULE_AFTER_CLEANUP)) {
                    cleanupService.getScheduler().checkOnWorkerThread();
                    cleanupService.reschedule();
                }
                UploadHelper uploadHelper = cleanupService.uploadHelper;
                // The upload path is taken only when this mode is 2 and UploadHelper does not
                // exclude the appId; otherwise the task ends here.
                int mode = oq0.u(this.request.revision);
                uploadHelper.checkOnWorkerThread();
                if (mode == 2 && !UploadHelper.isExcluded(appId)) {
                    ConfigStore store = uploadHelper.parent.store;
                    MeasurementService.ensureReady(store);
                    com.google.android.gms.internal.measurement.f2 appConfig = store.getAppConfig(appId);
                    // An upload is triggered only when the app has a stored config that passes
                    // both checks on this line.
                    if (appConfig != null && appConfig.D() && !appConfig.E().q().isEmpty()) {
                        cleanupService.getLogger().info.logValue(appId, "[sgtm] Going background, trigger client side upload. appId");
                        DefaultClock clock = (DefaultClock) cleanupService.getClock();
                        clock.getClass();
                        cleanupService.triggerUpload(appId, System.currentTimeMillis());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
