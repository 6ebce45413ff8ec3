// Stand-in for a Google Mobile Ads SDK internal (flag holder) (not served).
package com.google.android.gms.internal.ads;

public class mk {
    public static final mk e = new mk();

    public Object r() {
        return Boolean.FALSE;
    }
}
