// Stand-in for firebase analytics-connector's AnalyticsConnectorRegistrar (not served).
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object zza(app.dispatch.DispatchHolder container) {
        return null;
    }
}
