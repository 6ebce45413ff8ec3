// Stand-in for a Google Mobile Ads SDK internal (og0) (not served).
package com.google.android.gms.internal.ads;

public class og0 {
    public Object Y;
}
