// Stand-in for the Google Mobile Ads SDK internal jb1 (not served).
package com.google.android.gms.internal.ads;

public class jb1 {
    public jb1(Object a0, int a1) {
    }
}
