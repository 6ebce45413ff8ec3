// Stand-in for a Google Mobile Ads SDK internal (AudioBecomingNoisyManager listener) (not served).
package com.google.android.gms.internal.ads;

public class gl0 {
    public void d(Object event) {
    }
}
