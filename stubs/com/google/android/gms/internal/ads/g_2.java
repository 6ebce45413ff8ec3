// Stand-in for the Google Mobile Ads SDK internal g_2 (not served).
package com.google.android.gms.internal.ads;

public class g_2 {
    public Object Y;
    public Object Z;
    public Object v0;
    public boolean X;
    public Object t0;
    public Object u0;
}
