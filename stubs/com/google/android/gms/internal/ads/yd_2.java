// Stand-in for a Google Mobile Ads SDK internal (yd) (not served).
package com.google.android.gms.internal.ads;

public class yd_2 {
    public void c() {
    }
}
