// Stand-in for the Google Mobile Ads SDK internal hq1 (not served).
package com.google.android.gms.internal.ads;

public class hq1 {
    public void Y0(Object a0) {
    }
}
