/*
 * Wraps one fixed object, which create returns whatever parameters it gets; invoke only casts the
 * listener to AnalyticsListener and null-checks it.
 */
package app.transport;

import broadcast.ListenerEvent;

import components.ComponentFactory;

import app.dispatch.DispatchHolder;

public final class ObjectWrapper implements ListenerEvent, ComponentFactory {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    /**
     * The snapshot and extra arguments are ignored; only value is kept.
     */
    public ObjectWrapper(StateSnapshot unused, Object value, long extra) {
        this.value = value;
    }

    @Override
    public Object create(DispatchHolder params) {
        return this.value;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
