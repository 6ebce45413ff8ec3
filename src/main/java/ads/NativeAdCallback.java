/*
 * Receives a native ad once one is available, or a failure notice.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onNativeAdReady(NativeAd nativeAd);
    void onNativeAdFailed();
}
