// Stand-in for the Google Analytics for Firebase (measurement) internal AppMeasurementDynamiteService (not served).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public static Object X;
}
