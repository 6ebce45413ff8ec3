/*
 * Carries up to three arguments, a timestamp and an owner, and performs one of three actions by
 * kind when run. Kind 1 forwards everything to an EventDispatcher. Kind 0 updates the current app
 * id and current event of a ServiceHolder's MeasurementService on its worker thread. The default
 * branch, reached with kind 2 through the Store constructor, strips the screen fields from a
 * bundle and logs a screen view.
 */
package app.events;

import android.os.Bundle;

import java.util.Objects;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long timestamp;
    public final Object owner;

    /**
     * This constructor accepts any kind. Kind 0 expects a ServiceHolder owner and kind 1 an
     * EventDispatcher, while any other kind falls into the screen-view branch, which casts the
     * owner to Store.
     */
    public EventRunnable(Object owner, String arg1, String arg2, Object arg3, long timestamp, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((EventDispatcher) this.owner).dispatch(this.timestamp, this.arg3, (String) this.arg1, (String) this.arg2);
                return;
            case 0:
                ServiceHolder serviceHolder = (ServiceHolder) this.owner;
                String appId = (String) this.arg2;
                String eventName = (String) this.arg1;
                // A null event name clears the current event, but only when no app id is recorded
                // yet or the recorded one matches. A different recorded app id is left as it was.
                if (eventName == null) {
                    MeasurementService measurementService = serviceHolder.service;
                    measurementService.getScheduler().checkOnWorkerThread();
                    String currentAppId = measurementService.currentAppId;
                    if (currentAppId == null || currentAppId.equals(appId)) {
                        measurementService.currentAppId = appId;
                        measurementService.currentEvent = null;
                        return;
                    }
                    return;
                }
                Event event = new Event(this.timestamp, (String) this.arg3, eventName);
                MeasurementService measurementService2 = serviceHolder.service;
                measurementService2.getScheduler().checkOnWorkerThread();
                String previousAppId = measurementService2.currentAppId;
                if (previousAppId != null) {
                    previousAppId.equals(appId);
                }
                // When an event name is given, the app id and event are replaced no matter which
                // app id was recorded before.
                measurementService2.currentAppId = appId;
                measurementService2.currentEvent = event;
                return;
            default:
                Store store = (Store) this.owner;
                Bundle bundle = (Bundle) this.arg1;
                store.getClass();
                // These keys are removed from the caller's own bundle, so the bundle is modified
                // in place before the params are built.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenTracker screenTracker = ((AppMeasurementHost) store.host).screenTracker;
                AppMeasurementHost.requireReady(screenTracker);
                Bundle params = screenTracker.prepareParams("screen_view", bundle, null, false);
                // arg2 and arg3 carry the two Events in the order they were passed to the Store
                // constructor.
                store.logScreenView((Event) this.arg2, (Event) this.arg3, this.timestamp, true, params);
                return;
        }
    }

    public EventRunnable(Store store, Bundle bundle, Event event, Event event2, long timestamp) {
        this.kind = 2;
        this.arg1 = bundle;
        this.arg2 = event;
        this.arg3 = event2;
        this.timestamp = timestamp;
        Objects.requireNonNull(store);
        this.owner = store;
    }
}
