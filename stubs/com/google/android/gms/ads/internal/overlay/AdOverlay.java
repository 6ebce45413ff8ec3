// Stand-in for the Google Mobile Ads SDK's AdOverlay (not served).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class AdOverlay {
    public int closeState;

    public Activity activity;
}
