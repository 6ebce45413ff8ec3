// Stand-in for the Google Mobile Ads SDK internal t5_2 (not served).
package com.google.android.gms.internal.ads;

public class t5_2 {
    public Object Z;
    public Object Y;
}
