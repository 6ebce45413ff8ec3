/*
 * Stores each native ad produced by NativeAdManager's loader. When a request is pending and a
 * callback is set, it delivers the ad, clears the pending flags, and starts loading the next ad to
 * refill the cache.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdManager manager;

    public NativeLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("TAG", "onNativeAdLoaded: ");
        this.manager.nativeAd = nativeAd;
        if (this.manager.callback != null && this.manager.pendingRequest) {
            this.manager.loading = false;
            this.manager.pendingRequest = false;
            this.manager.callback.onNativeAdReady(nativeAd);
            this.manager.loadNativeAds();
        }
    }
}
