// Stand-in for a Google Mobile Ads SDK internal (o7 logger) (not served).
package com.google.android.gms.internal.ads;

public final class o7_2 {
    public static void p(String message, Throwable error) {
    }
    public static u91 i(Object a0) {
        return null;
    }
}
