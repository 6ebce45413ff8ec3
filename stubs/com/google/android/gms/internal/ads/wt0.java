// Stand-in for a Google Mobile Ads SDK internal (tracker logger) (not served).
package com.google.android.gms.internal.ads;

public class wt0 {
    public void a(tt0 tracker) {
    }

    public void h() {
    }
}
