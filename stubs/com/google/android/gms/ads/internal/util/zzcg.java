// Stand-in for a Google Mobile Ads SDK internal (broadcast multiplexer) (not served).
package com.google.android.gms.ads.internal.util;

import java.util.WeakHashMap;

public class zzcg {
    public final WeakHashMap b = new WeakHashMap();
}
