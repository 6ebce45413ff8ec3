package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;

import com.google.android.gms.internal.ads.oq0;

/**
 * Runs one of several worker-thread jobs against a measurement service, chosen by kind; any kind
 * other than 0, 1 or 2 only applies the request.
 */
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
        switch (this.kind) {
            default:
                MeasurementService measurementService = this.service.service;
                measurementService.checkStarted();
                measurementService.applyRequest(this.request);
                return;
            // Kind 1 requires a non-empty app id before processing.
            case 1:
                ServiceHolder serviceHolder = this.service;
                MeasurementService measurementService2 = serviceHolder.service;
                measurementService2.checkStarted();
                MeasurementService measurementService3 = serviceHolder.service;
                measurementService3.getScheduler().checkOnWorkerThread();
                measurementService3.checkSetUp();
                ConfigParcel configParcel = this.request;
                Preconditions.checkNotEmpty(configParcel.appId);
                measurementService3.processRequest(configParcel);
                return;
            // Kind 2 applies the request and then completes it, in that order.
            case 2:
                ServiceHolder serviceHolder2 = this.service;
                MeasurementService measurementService4 = serviceHolder2.service;
                measurementService4.checkStarted();
                MeasurementService measurementService5 = serviceHolder2.service;
                measurementService5.getScheduler().checkOnWorkerThread();
                measurementService5.checkSetUp();
                ConfigParcel configParcel2 = this.request;
                Preconditions.checkNotEmpty(configParcel2.appId);
                measurementService5.applyRequest(configParcel2);
                measurementService5.completeRequest(configParcel2);
                return;
            // Kind 0 purges stored data in batches, optionally reschedules, then may start a
            // client-side upload for the app.
            case 0:
                ServiceHolder serviceHolder3 = this.service;
                MeasurementService measurementService6 = serviceHolder3.service;
                measurementService6.checkStarted();
                MeasurementService measurementService7 = serviceHolder3.service;
                measurementService7.getScheduler().checkOnWorkerThread();
                measurementService7.checkSetUp();
                ConfigParcel configParcel3 = this.request;
                Preconditions.checkNotNull(configParcel3);
                String appId = configParcel3.appId;
                Preconditions.checkNotEmpty(appId);
                // When age-based cleanup is on, purging ignores the app id and removes rows older
                // than now minus the max age; otherwise it purges only this app's rows with a zero
                // cutoff.
                boolean ageBasedCleanup = measurementService7.getSettings().getBoolean(null, Keys.AGE_BASED_CLEANUP);
                int i = 0;
                // Repeat the purge until it reports no more work or the limit is reached
                if (ageBasedCleanup) {
                    DefaultClock clock = (DefaultClock) measurementService7.getClock();
                    clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    int limit = measurementService7.getSettings().getInt(null, Keys.AGE_CLEANUP_LIMIT);
                    measurementService7.getSettings();
                    long longValue = currentTimeMillis - ((Long) Keys.MAX_AGE.get(null)).longValue();
                    // Each purgeBatch call returns true while more work remains; the counter caps
                    // the number of batches, so a limit of zero or less skips purging entirely.
                    while (i < limit && measurementService7.purgeBatch(null, longValue)) {
                        i++;
                    }
                } else {
                    measurementService7.getSettings();
                    int intValue = ((Integer) Keys.CLEANUP_LIMIT.get(null)).intValue();
                    while (i < intValue && measurementService7.purgeBatch(appId, 0L)) {
                        i++;
                    }
                }
                if (measurementService7.getSettings().getBoolean(null, Keys.RESCHEDULE_AFTER_CLEANUP)) {
                    measurementService7.getScheduler().checkOnWorkerThread();
                    measurementService7.reschedule();
                }
                UploadHelper uploadHelper = measurementService7.uploadHelper;
                // Only mode 2 can lead to an upload, and excluded app ids never do.
                int mode = oq0.u(configParcel3.revision);
                uploadHelper.checkOnWorkerThread();
                if (mode == 2 && !UploadHelper.isExcluded(appId)) {
                    ConfigStore store = uploadHelper.parent.store;
                    MeasurementService.ensureReady(store);
                    com.google.android.gms.internal.measurement.f2 appConfig = store.getAppConfig(appId);
                    // An upload starts only when stored config exists, its D() check passes and
                    // the list from E().q() is not empty.
                    if (appConfig != null && appConfig.D() && !appConfig.E().q().isEmpty()) {
                        measurementService7.getLogger().info.logValue(appId, "[sgtm] Going background, trigger client side upload. appId");
                        DefaultClock clock = (DefaultClock) measurementService7.getClock();
                        clock.getClass();
                        measurementService7.triggerUpload(appId, System.currentTimeMillis());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
