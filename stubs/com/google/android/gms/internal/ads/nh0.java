// Stand-in for a Google Mobile Ads SDK internal (ad listener of a screen) (not served).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

public class nh0 extends AdListener {
    public final int kind;
    public final Activity activity;

    public nh0(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
