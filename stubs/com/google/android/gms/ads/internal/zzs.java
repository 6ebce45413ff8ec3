// Stand-in for the Google Mobile Ads SDK's internal search-ad view holder zzs (not served).
package com.google.android.gms.ads.internal;

import android.webkit.WebView;

import app.common.SearchQuery;

public class zzs {
    public SearchQuery t0;
    public WebView u0;

    public String E1() {
        return "";
    }
}
