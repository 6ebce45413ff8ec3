// Stand-in for the Google Mobile Ads SDK internal au1 (not served).
package com.google.android.gms.internal.ads;

public class au1 {
    public int b;
    public boolean c;
    public Object d;
    public Object e;
}
