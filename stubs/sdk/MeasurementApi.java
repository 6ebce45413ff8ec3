// Stand-in for Play services measurement's SDK interface behind AppMeasurement (not served).
package sdk;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void logEvent(String origin, Bundle params, String name);

    void clearProperty(String origin, Bundle params, String name);

    List getPropertyList(String origin, String name);

    Map getPropertyMap(String origin, String name, boolean includeInternal);

    int getMaxCount(String origin);

    void beginExposure(String name);

    String getScreenName();

    String getScreenClass();

    String getInstanceId();

    String getAppId();

    long generateEventId();

    void endExposure(String name);

    void setProperty(Bundle params);
}
