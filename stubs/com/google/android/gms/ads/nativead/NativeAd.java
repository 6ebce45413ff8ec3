// Stand-in for the Google Mobile Ads SDK's NativeAd (not served): a fixed test ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    public boolean destroyed;

    /**
     * Fixed text here, unlike the SDK, whose getters return the loaded ad's assets.
     */
    public String getHeadline() {
        return "Test Ad";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getBody() {
        return "Test ad body";
    }

    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Override
            public boolean hasVideoContent() {
                return false;
            }
        };
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
