// Stand-in for the Google Mobile Ads SDK internal ps0 (not served).
package com.google.android.gms.internal.ads;

public class ps0 {
    public java.util.ArrayDeque a = new java.util.ArrayDeque();
}
