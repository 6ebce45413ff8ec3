// Stand-in for a Google Mobile Ads SDK internal (zzk) (not served).
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.lx0;

public class zzk {
    public Reporter x0 = new Reporter();

    public static class Reporter {
        public void e(int kind, long duration, Object a, Object b, String name) {
        }

        public void b(int kind, long duration) {
        }
    }
}
