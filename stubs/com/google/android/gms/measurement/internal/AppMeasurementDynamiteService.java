// Stand-in for the Google Analytics for Firebase (measurement) internal AppMeasurementDynamiteService (not served).
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public Host X;

    public static class Host {
        public app.events.o2_2 C0;

        public app.events.g3_2 p() {
            return null;
        }
    }
}
