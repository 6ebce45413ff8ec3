// Stand-in for Play services measurement's backend service (zznc; not served).
package app.events;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayDeque;
import java.util.Deque;

public class MeasurementService {
    public ServiceHolder holder;
    public AppMeasurementHost appHost;
    public ComponentHost scheduler;
    public Settings settings;
    public DiagnosticsLogger logger;
    public ConfigStore store;
    public UploadHelper uploadHelper;
    public final Deque<String> pendingTriggers = new ArrayDeque<>();
    public long lastTriggerTime;
    public String currentAppId;
    public Event currentEvent;

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void sendIntent(Object target, Intent intent) {
        if (target instanceof Context) {
            ((Context) target).sendBroadcast(intent);
        }
    }

    public void checkStarted() {
    }

    public void checkSetUp() {
    }

    public ComponentHost getScheduler() {
        return scheduler;
    }

    public Settings getSettings() {
        return settings;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public DiagnosticsLogger getLogger() {
        return logger;
    }

    public void applyRequest(ConfigParcel request) {
    }

    public void processRequest(ConfigParcel request) {
    }

    public void completeRequest(ConfigParcel request) {
    }

    public boolean purgeBatch(String appId, long cutoff) {
        return false;
    }

    public void reschedule() {
    }

    public void triggerUpload(String appId, long timestamp) {
    }
    public static void handleUploadResponse(Object a0, int a1, Object a2, Object a3, Object a4) {
    }
}
