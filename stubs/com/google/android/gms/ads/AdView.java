// Stand-in for the Google Mobile Ads SDK's AdView (not served): a banner that "loads" on the main
// looper and tells its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Needs no ad size or unit ID, which the SDK requires before loading.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (MobileAds.failLoads) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(LoadAdError.noFill());
                    }
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Releases nothing, unlike the SDK.
     */
    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
