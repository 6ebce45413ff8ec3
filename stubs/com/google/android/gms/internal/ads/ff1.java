// Stand-in for the Google Mobile Ads SDK internal ff1 (not served).
package com.google.android.gms.internal.ads;

public class ff1 {
    public Object v0;
    public Object Z;
}
