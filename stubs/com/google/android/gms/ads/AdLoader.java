// Stand-in for the Google Mobile Ads SDK internal AdLoader (not served).
package com.google.android.gms.ads;

public class AdLoader {
    // A load hands one test NativeAd to the native-ad listener on the main looper, or a no-fill
    // error to the AdListener.
    private android.content.Context context;
    private com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (MobileAds.failLoads) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(LoadAdError.noFill());
                    }
                    return;
                }
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new com.google.android.gms.ads.nativead.NativeAd());
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        /**
         * The ad unit id is ignored here; the real builder sends it with each request to pick
         * which ads are served.
         */
        public Builder(android.content.Context context, String adUnitId) {
            loader.context = context;
        }

        public Builder forNativeAd(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }

    // Internal fields that TaskRunner type 25 reads (zzb/zza/zzc of the real AdLoader).
    public Object b;
    public Builder2 a;
    public Loader c;

    public static class Builder2 {
        /**
         * Returns the request as is.
         */
        public Object zza(Object context, com.google.android.gms.ads.internal.client.zzek request) {
            return request;
        }
    }

    public static class Loader {
        public void zze(Object request) throws android.os.RemoteException {
        }
    }
}
