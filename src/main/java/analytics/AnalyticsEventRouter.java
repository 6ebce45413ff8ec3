package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.common.internal.Preconditions;
import app.santa.wrapper.DispatchWrapper;
import app.ui.TaskHandler;
import app.drawing.TaggedHolder;
import results.HandlerResult;
import services.AppServices;
import validation.EventValidator;

public final class AnalyticsEventRouter implements EventRouter {
    public static volatile AnalyticsEventRouter instance;
    public final AppServices backend;
    public final ConcurrentHashMap handlers;

    public AnalyticsEventRouter(AppServices appServices) {
        Preconditions.checkNotNull(appServices);
        this.backend = appServices;
        this.handlers = new ConcurrentHashMap();
    }

    /**
     * Events that fail the origin, event or origin-specific check are dropped silently with no
     * error to the caller.
     */
    public final void logEvent(String str, Bundle bundle, String str2) {
        if (EventValidator.isValidOrigin(str)) {
            if (EventValidator.isValidEvent(str2, bundle)) {
                if (EventValidator.isValidEventForOrigin(str, bundle, str2)) {
                    // For a "clx" origin, an "_ae" event is marked by adding _r = 1 to the
                    // caller's bundle, which changes the caller's own object.
                    if ("clx".equals(str) && "_ae".equals(str2)) {
                        bundle.putLong("_r", 1L);
                    }
                    k1_2 component = (k1_2) this.backend.measurementHost;
                    // The event is handed to the measurement host to run; this method does not
                    // wait for it.
                    component.c(new x0_2(component, str, str2, bundle, 1));
                    return;
                }
                return;
            }
            return;
        }
    }

    public final HandlerResult registerHandler(String str, TaggedHolder taggedHolder) {
        Object dispatchWrapper;
        if (EventValidator.isValidOrigin(str)) {
            // Only one handler is kept per origin.
            if ((str.isEmpty() || !this.handlers.containsKey(str) || this.handlers.get(str) == null) && ("fiam".equals(str) || "clx".equals(str))) {
                if ("fiam".equals(str)) {
                    dispatchWrapper = new TaskHandler(this.backend, taggedHolder);
                } else if ("clx".equals(str)) {
                    dispatchWrapper = new DispatchWrapper(this.backend, taggedHolder);
                } else {
                    return null;
                }
                this.handlers.put(str, dispatchWrapper);
                // A new registration always returns a result built from 5.
                return new HandlerResult(5);
            }
            return null;
        }
        return null;
    }
}
