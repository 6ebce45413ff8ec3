// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served).
package com.google.android.gms.internal.ads;

public class zo {
    public static int X;
}
