// Stand-in for the Google Mobile Ads SDK internal fz0 (not served).
package com.google.android.gms.internal.ads;

public class fz0 {
    public fz0(int a0, Object a1) {
    }
}
