/*
 * Caches one native ad in a lazily created singleton and hands it to a NativeAdCallback on
 * request. requestAd delivers a cached ad at once or marks the request as pending;
 * NativeLoadedListener later stores loaded ads and answers a pending request. populateAdView
 * inflates a layout, binds the headline, call-to-action and media to the ad, and makes it the only
 * child of the given layout.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

public final class NativeAdManager {

    public static NativeAdManager instance;

    public static String adUnitId;

    /**
     * loadNativeAds sends a request only when this loader is set and not already loading.
     */
    public AdLoader loader;

    public NativeAdCallback callback;

    public boolean loading;

    public boolean pendingRequest;

    /**
     * Holds the latest loaded ad. requestAd hands it out without clearing it, so the same ad can
     * reach several callers until a new load replaces it.
     */
    public NativeAd nativeAd;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
            instance.loading = false;
            instance.pendingRequest = false;
            adUnitId = App.firebaseHelper.getString("com_velredor_santa_santatracker_Native");
        }
        return instance;
    }

    public static void populateAdView(Activity activity, NativeAd nativeAd, LinearLayout adLayout) {
        View view = LayoutInflater.from(activity).inflate(R.layout.nativeads_view, null, false);
        NativeAdView adView = view.findViewById(R.id.ad_view);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        adView.findViewById(R.id.ad_call_to_action).setVisibility(View.VISIBLE);
        adView.setNativeAd(nativeAd);
        // Replaces whatever adLayout already holds, so repeated calls leave a single ad view.
        adLayout.removeAllViews();
        adLayout.addView(view);
    }

    public void loadNativeAds() {
        Log.d("TAG", "loadNativeAds: ");
        if (this.loader != null) {
            if (!this.loader.isLoading()) {
                AdRequest request = new AdRequest.Builder().build();
                this.loader.loadAd(request);
            }
        }
    }

    public void requestAd(NativeAdCallback callback, boolean keepLoading) {
        this.callback = callback;
        if (this.nativeAd != null) {
            this.loading = false;
            this.pendingRequest = false;
            this.callback.onNativeAdReady(this.nativeAd);
            // With keepLoading, the cache is refreshed in the background after the cached ad is
            // served.
            if (keepLoading) {
                this.loadNativeAds();
            }
        } else {
            this.loading = false;
            // The pending flag lets NativeLoadedListener deliver the next loaded ad to this
            // callback. Without keepLoading, the callback is told of failure immediately, although
            // the flag stays set.
            this.pendingRequest = true;
            if (keepLoading) {
                this.loadNativeAds();
            } else {
                this.callback.onNativeAdFailed();
            }
        }

    }
}
