// Stand-in for a Google Mobile Ads SDK internal (OMID ad session) (not served).
package com.google.android.gms.internal.ads;

public class ov0 {
    public void c() {
    }
}
