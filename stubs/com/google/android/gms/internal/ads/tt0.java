// Stand-in for a Google Mobile Ads SDK internal (signal tracker) (not served).
package com.google.android.gms.internal.ads;

public class tt0 {
    public void e(Throwable error) {
    }

    public void zzd(boolean success) {
    }

    public void zzk(String message) {
    }
}
