// Stand-in for a Google Mobile Ads SDK internal (network-type runnable) (not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ki0 implements Runnable {
    public ki0(int kind, Object target, Context context) {
    }

    @Override
    public void run() {
    }
}
