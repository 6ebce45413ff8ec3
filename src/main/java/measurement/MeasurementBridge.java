package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import sdk.MeasurementApi;

/**
 * Every method passes its arguments to the wrapped MeasurementApi unchanged, adding no checks or
 * state, so its behaviour on null or bad input is the delegate's.
 */
public final class MeasurementBridge extends AbstractMeasurementBridge {
    public final MeasurementApi delegate;

    /**
     * The delegate is fixed here and never swapped, so all calls on one bridge reach the same
     * target.
     */
    public MeasurementBridge(MeasurementApi measurementApi) {
        this.delegate = measurementApi;
    }

    @Override
    public final void logEvent(String str, Bundle bundle, String str2) {
        delegate.logEvent(str, bundle, str2);
    }

    @Override
    public final void clearProperty(String str, Bundle bundle, String str2) {
        delegate.clearProperty(str, bundle, str2);
    }

    @Override
    public final List getPropertyList(String str, String str2) {
        return delegate.getPropertyList(str, str2);
    }

    @Override
    public final Map getPropertyMap(String str, String str2, boolean z) {
        return delegate.getPropertyMap(str, str2, z);
    }

    @Override
    public final int getMaxCount(String str) {
        return delegate.getMaxCount(str);
    }

    @Override
    public final void beginExposure(String str) {
        delegate.beginExposure(str);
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

    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public final void endExposure(String str) {
        delegate.endExposure(str);
    }

    @Override
    public final void setProperty(Bundle bundle) {
        delegate.setProperty(bundle);
    }
}
