package app.events;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface; every call may cross a process boundary, so arguments must be parcelable.
 */
public interface AppEventService extends IInterface {
    void connect(AppMetadata metadata);
    void uploadEvent(RequestParams params, AppMetadata metadata);
    /**
     * Returns an untyped list; callers cast the elements themselves.
     */
    List getConditionalProperties(String packageName, String origin, String name);
    BundleParcel fetchAppInfo(AppMetadata metadata);
    void sendConditionalEvent(ConditionalEvent event, AppMetadata metadata);
    void registerListener(AppMetadata metadata, ErrorInfo listener);
    void resetAnalyticsData(AppMetadata metadata);
    /**
     * Returns raw bytes for the given package and request parameters.
     */
    byte[] fetchBytes(String packageName, RequestParams params);
    void setConsentParams(Bundle newGlobalParams, AppMetadata metadata);
    String getAppInstanceId(AppMetadata metadata);
    void disconnect(AppMetadata metadata);
    void resetData(AppMetadata metadata);
    void deleteAll(AppMetadata metadata);
    /**
     * Results arrive asynchronously through the callback, not as a return value.
     */
    void runBatch(AppMetadata metadata, ServiceOrigin origin, BatchCallback callback);
    void performAction(AppMetadata metadata, Bundle bundle, ListCallback callback);
    void storeUserAttribute(UserAttribute attribute, AppMetadata metadata);
    void beginSession(AppMetadata metadata);
    void updateState(long timestamp, String packageName, String origin, String state);
    void removeAll(AppMetadata metadata);
    /**
     * The flag controls whether internal properties are included in the result.
     */
    List getUserPropertiesScoped(String packageName, String origin, String name, boolean includeInternal);
    List getUserPropertiesFiltered(String packageName, String name, boolean isLegacy, AppMetadata metadata);
    List getUserProperties(String packageName, String name, AppMetadata metadata);
}
