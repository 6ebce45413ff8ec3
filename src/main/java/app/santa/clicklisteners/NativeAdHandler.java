package app.santa.clicklisteners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velredor.santa.santatracker.activity.LanguageListActivity;

import app.bridge.ValueHolder;

/**
 * Receives the language list's native ad and hands it to the screen's ad holder, which hides the
 * shimmer and shows the ad.
 */
public class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final LanguageListActivity activity;

    public NativeAdHandler(LanguageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A new kind-0 holder wrapping this activity is built for each loaded ad; none is kept
        // here.
        new ValueHolder(0, activity).onNativeAdReady(nativeAd);
    }
}
