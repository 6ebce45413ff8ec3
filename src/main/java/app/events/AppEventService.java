/*
 * Declares the binder interface of a remote measurement service. Most of its methods take a
 * ConfigParcel describing the calling app. Some return data directly, as lists, bytes, a string or
 * a BundleParcel. Others hand their results back later through an EventListener, EventCallback or
 * ListCallback object.
 */
package app.events;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AppEventService extends IInterface {
    void connect(ConfigParcel metadata);
    void uploadEvent(EventData params, ConfigParcel metadata);
    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List getConditionalProperties(String packageName, String origin, String name);
    BundleParcel fetchAppInfo(ConfigParcel metadata);
    void sendConditionalEvent(ConditionalUserProperty event, ConfigParcel metadata);
    void registerListener(ConfigParcel metadata, EventListener listener);
    void resetAnalyticsData(ConfigParcel metadata);
    byte[] fetchBytes(String packageName, EventData params);
    void setConsentParams(Bundle newGlobalParams, ConfigParcel metadata);
    String getAppInstanceId(ConfigParcel metadata);
    void disconnect(ConfigParcel metadata);
    void resetData(ConfigParcel metadata);
    void deleteAll(ConfigParcel metadata);
    /**
     * Results come back asynchronously through the callback rather than as a return value.
     */
    void runBatch(ConfigParcel metadata, ParcelableIntList origin, EventCallback callback);
    void performAction(ConfigParcel metadata, Bundle bundle, ListCallback callback);
    void storeUserAttribute(UserAttribute attribute, ConfigParcel metadata);
    void beginSession(ConfigParcel metadata);
    void recordEventParams(long timestamp, String packageName, String origin, String state);
    void removeAll(ConfigParcel metadata);
    List getUserPropertiesScoped(String packageName, String origin, String name, boolean includeInternal);
    List getUserPropertiesFiltered(String packageName, String name, boolean isLegacy, ConfigParcel metadata);
    List getUserProperties(String packageName, String name, ConfigParcel metadata);
}
