/*
 * Validates analytics events before posting them to the backend's measurement host, and keeps a
 * concurrent map holding at most one handler for each supported origin. logEvent runs three
 * EventValidator checks in a fixed order: origin, then event, then event for that origin. It drops
 * the event without any signal if a check fails. registerHandler accepts only the origins "fiam"
 * and "clx", and builds a different wrapper for each. It stores the wrapper under its origin
 * string.
 */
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
    /**
     * Maps an origin string to its TaskHandler ("fiam") or DispatchWrapper ("clx"); it is filled
     * only by registerHandler.
     */
    public final ConcurrentHashMap handlers;

    public AnalyticsEventRouter(AppServices appServices) {
        Preconditions.checkNotNull(appServices);
        this.backend = appServices;
        this.handlers = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, Bundle bundle, String name) {
        if (EventValidator.isValidOrigin(origin)) {
            if (EventValidator.isValidEvent(name, bundle)) {
                if (EventValidator.isValidEventForOrigin(origin, bundle, name)) {
                    if ("clx".equals(origin) && "_ae".equals(name)) {
                        // Mutates the caller's bundle in place, so the "_r" entry stays in it
                        // after this call returns.
                        bundle.putLong("_r", 1L);
                    }
                    k1_2 component = (k1_2) this.backend.measurementHost;
                    // Wraps origin, name and bundle in an x0_2 and hands it to c on the host, cast
                    // to k1_2.
                    component.c(new x0_2(component, origin, name, bundle, 1));
                    return;
                }
                return;
            }
            return;
        }
    }

    public final HandlerResult registerHandler(String origin, TaggedHolder taggedHolder) {
        Object dispatchWrapper;
        if (EventValidator.isValidOrigin(origin)) {
            // Only one handler is kept per origin.
            if ((origin.isEmpty() || !this.handlers.containsKey(origin) || this.handlers.get(origin) == null) && ("fiam".equals(origin) || "clx".equals(origin))) {
                if ("fiam".equals(origin)) {
                    dispatchWrapper = new TaskHandler(this.backend, taggedHolder);
                } else if ("clx".equals(origin)) {
                    dispatchWrapper = new DispatchWrapper(this.backend, taggedHolder);
                } else {
                    return null;
                }
                this.handlers.put(origin, dispatchWrapper);
                // A non-null result means a new handler was stored; null means the origin was
                // invalid, unsupported, or already had a handler.
                return new HandlerResult(5);
            }
            return null;
        }
        return null;
    }
}
