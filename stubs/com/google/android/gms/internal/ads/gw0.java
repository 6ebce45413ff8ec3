// Stand-in for a Google Mobile Ads SDK internal (OMID screen-state observer) (not served).
package com.google.android.gms.internal.ads;

public class gw0 {
    public static final gw0 d = new gw0();
    public boolean b;
    public Object c;

    public void a(boolean screenOff, Object state) {
    }
}
