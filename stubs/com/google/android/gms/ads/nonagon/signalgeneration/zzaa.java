// Stand-in for a Google Mobile Ads SDK internal (signal event reporter) (not served).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public final class zzaa {
    public static void zze(Object context, Object extra, String event, Pair... params) {
    }
}
