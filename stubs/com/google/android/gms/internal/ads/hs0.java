// Stand-in for the Google Mobile Ads SDK internal hs0 (not served).
package com.google.android.gms.internal.ads;

public class hs0 {
    public android.net.Uri a(android.net.Uri a0, Object a1, Object a2, Object a3) throws fd_2 {
        return a0;
    }
}
