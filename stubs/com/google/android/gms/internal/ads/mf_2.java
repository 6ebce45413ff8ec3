// Stand-in for a Google Mobile Ads SDK internal (mf) (not served).
package com.google.android.gms.internal.ads;

public class mf_2 {
    public void d(int value) {
    }
}
