// Stand-in for a Google Mobile Ads SDK internal (ad inspector dialog; not served).
package com.google.android.gms.ads.internal.util;

public class zzat {
    public void zzb() {
    }
}
