// Stand-in for the Google Mobile Ads SDK internal zzo (not served).
package com.google.android.gms.ads.internal.util.client;

public class zzo {
    public static void zze(Object a0, Object a1) {
    }

    public static void zzg(Object a0, Object a1) {
    }

    public static void zzd(String message) {
    }

    public static void zzf(String message) {
    }

    public static void zzi(String message) {
    }
}
