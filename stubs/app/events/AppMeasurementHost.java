// Stand-in for Play services measurement's host of all measurement components (zzhj; not served).
package app.events;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

public class AppMeasurementHost {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public DiagnosticsLogger logger;
    public ComponentHost componentHost;
    public DiagnosticsLogger diagnosticsLogger;
    public Settings featureFlags;
    public Settings config;
    public RetryFailure retryFailure;
    public RetryFailure appConfig;
    public EventDispatcher eventDispatcher;
    public IdleTimer idleTimer;
    public ScreenTracker screenTracker;
    public DelayedUploader uploader;
    public AppPreferences preferences;
    public ConfigStore store;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public AppMeasurementHost(Context context) {
        this.context = context;
    }

    // Every component must exist before it is used.
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        checkComponent(component);
    }

    public static void checkLogger(Object component) {
        checkComponent(component);
    }

    public static void checkRetryFailure(Object component) {
        checkComponent(component);
    }

    public static void checkDispatcher(Object component) {
        checkComponent(component);
    }

    public static void checkConfig(Object component) {
        checkComponent(component);
    }

    public static void checkUploader(Object component) {
        checkComponent(component);
    }

    public static void requireInitialized(Object component) {
        checkComponent(component);
    }

    public static void ensureInitialized(Object component) {
        checkComponent(component);
    }

    public static void requireActive(Object component) {
        checkComponent(component);
    }

    public static void requireReady(Object component) {
        checkComponent(component);
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isAnalyticsEnabled() {
        return false;
    }

    public AppMeasurementHost appInfo() {
        return this;
    }

    public String getAppId() {
        return context == null ? null : context.getPackageName();
    }

    public AppPreferences client() {
        return preferences;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    public ConfigStore getAnalyticsStore() {
        return store;
    }

    public ConfigStore getDatabase() {
        return store;
    }

    public Clock getClock() {
        return clock;
    }

    public DiagnosticsLogger getLogger() {
        return logger;
    }

    public RetryFailure getPrefs() {
        return retryFailure;
    }

    public AppMeasurementHost identity() {
        return this;
    }

    public String appId() {
        return getAppId();
    }

    public static void ensureLoggerReady(Object component) {
        checkComponent(component);
    }

    public static void ensurePrefsReady(Object component) {
        checkComponent(component);
    }

    public Context getContext() {
        return context;
    }

    public WorkScheduler scheduler;
    public RetryFailure prefs;

    public static void verifyScheduler(WorkScheduler scheduler) {
        checkComponent(scheduler);
    }

    public static void verifyPreferences(RetryFailure prefs) {
        checkComponent(prefs);
    }

    public boolean isRestricted() {
        return false;
    }
}
