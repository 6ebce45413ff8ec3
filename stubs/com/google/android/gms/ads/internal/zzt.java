// Stand-in for the Google Mobile Ads SDK internal zzt (not served).
package com.google.android.gms.ads.internal;

public class zzt {
    public static zzt zzh() {
        return new zzt();
    }

    public static zzt zzc() {
        return new zzt();
    }

    public void f(String where, Throwable error) {
    }

    public void g(String where, Throwable error) {
    }

    public String zze(Object context, String version) {
        return version;
    }
}
