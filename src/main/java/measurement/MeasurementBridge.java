/*
 * Passes every MeasurementApi call to the delegate given at construction, with the same arguments
 * in the same order. Each method returns the delegate's result untouched, and the bridge keeps no
 * state of its own. Any exception the delegate throws reaches the caller unchanged.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import sdk.MeasurementApi;

public final class MeasurementBridge extends AbstractMeasurementBridge {
    public final MeasurementApi delegate;

    /**
     * The delegate is not null-checked, so a null one makes every later call throw
     * NullPointerException.
     */
    public MeasurementBridge(MeasurementApi measurementApi) {
        this.delegate = measurementApi;
    }

    @Override
    public final void logEvent(String origin, Bundle params, String name) {
        delegate.logEvent(origin, params, name);
    }

    @Override
    public final void clearProperty(String origin, Bundle params, String name) {
        delegate.clearProperty(origin, params, name);
    }

    @Override
    public final List getPropertyList(String origin, String name) {
        return delegate.getPropertyList(origin, name);
    }

    @Override
    public final Map getPropertyMap(String origin, String name, boolean includeInternal) {
        // includeInternal is forwarded as given; the bridge does no filtering of its own.
        return delegate.getPropertyMap(origin, name, includeInternal);
    }

    @Override
    public final int getMaxCount(String origin) {
        return delegate.getMaxCount(origin);
    }

    @Override
    public final void beginExposure(String name) {
        delegate.beginExposure(name);
    }

    @Override
    public final String getScreenName() {
        return delegate.getScreenName();
    }

    @Override
    public final String getScreenClass() {
        return delegate.getScreenClass();
    }

    @Override
    public final String getInstanceId() {
        return delegate.getInstanceId();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    /**
     * Ids come entirely from the delegate; the bridge neither caches them nor checks them for
     * uniqueness.
     */
    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public final void endExposure(String name) {
        delegate.endExposure(name);
    }

    @Override
    public final void setProperty(Bundle bundle) {
        delegate.setProperty(bundle);
    }
}
