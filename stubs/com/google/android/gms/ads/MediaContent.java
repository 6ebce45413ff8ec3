// Stand-in for the Google Mobile Ads SDK's MediaContent (not served).
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();
}
