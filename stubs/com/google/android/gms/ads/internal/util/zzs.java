// Stand-in for a Google Mobile Ads SDK internal (device state) (not served).
package com.google.android.gms.ads.internal.util;

public class zzs {
    public boolean e;

    public static void zzaa(android.content.Context context, android.net.Uri uri) {
    }
}
