// Stand-in for a Google Mobile Ads SDK internal (timing reporter) (not served).
package com.google.android.gms.internal.ads;

public interface lx0 {
    void m(int kind, String name, long timestamp);

    void o(int kind, long timestamp);
}
