// Stand-in for a Google Mobile Ads SDK internal (player event) (not served).
package com.google.android.gms.internal.ads;

public class sc_2 {
    public final int kind;

    public sc_2(int kind) {
        this.kind = kind;
    }
}
