// Stand-in for the Google Mobile Ads SDK's internal flag holder gk (not served).
package com.google.android.gms.internal.ads;

public class gk {
    public static final gk d = new gk();

    public Object r() {
        return "";
    }
}
