// Stand-in for the Google Mobile Ads SDK internal zzbd (not served).
package com.google.android.gms.ads.internal.client;

public class zzbd {
    public static zzbd zzc() {
        return new zzbd();
    }

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
