/*
 * Reacts to SharedPreferences changes on TCF consent keys by scheduling the owning dispatcher's
 * DelayedPoster to run 500 ms later. A settings flag widens the watched keys from the TC string
 * alone to also include gdprApplies and EnableAdvertiserConsentMode. Every other key is ignored.
 */
package app.events;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EventDispatcher owner;

    public ConsentPrefsListener(EventDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        EventDispatcher eventDispatcher = owner;
        Settings settings = ((AppMeasurementHost) eventDispatcher.host).config;
        DiagnosticsLogger diagnosticsLogger = ((AppMeasurementHost) eventDispatcher.host).logger;
        if (!settings.getBoolean(null, Keys.WATCH_ALL_TCF_KEYS)) {
            // Calling equals on the literal means a null key simply fails to match instead of
            // throwing.
            if ("IABTCF_TCString".equals(key)) {
                AppMeasurementHost.requireInitialized(diagnosticsLogger);
                diagnosticsLogger.info.log("IABTCF_TCString change picked up in listener.");
                DelayedPoster delayedPoster = eventDispatcher.delayedPoster;
                Preconditions.checkNotNull(delayedPoster);
                // Because schedule cancels any pending post first, a burst of changes within 500
                // ms produces a single run after the last change.
                delayedPoster.schedule(500L);
                return;
            }
            return;
        }
        if ("IABTCF_TCString".equals(key) || "IABTCF_gdprApplies".equals(key) || "IABTCF_EnableAdvertiserConsentMode".equals(key)) {
            AppMeasurementHost.requireInitialized(diagnosticsLogger);
            diagnosticsLogger.info.log("IABTCF_TCString change picked up in listener.");
            DelayedPoster delayedPoster = eventDispatcher.delayedPoster;
            Preconditions.checkNotNull(delayedPoster);
            delayedPoster.schedule(500L);
        }
    }
}
