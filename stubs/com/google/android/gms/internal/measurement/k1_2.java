// Stand-in for Play services measurement's AppMeasurementSdk engine (zzdq; not served).
package com.google.android.gms.internal.measurement;

public class k1_2 {
    public void c(Runnable runnable) {
    }
}
