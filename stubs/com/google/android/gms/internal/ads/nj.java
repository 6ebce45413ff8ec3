// Stand-in for the Google Mobile Ads SDK internal nj (not served).
package com.google.android.gms.internal.ads;

public class nj {
    public static hj Yc;

    public static final hj Ja = new hj();

    public static final hj Ka = new hj();

    public static final hj k8 = new hj();

    public static final hj q8 = new hj();
}
