// Stand-in for a Google Analytics for Firebase (measurement) internal (flag check) (not served).
package com.google.android.gms.internal.measurement;

public final class p8_2 {
    public static void a() {
    }
}
