// Stand-in for the Google Mobile Ads SDK's MobileAds (play-services-ads, not served). Ads "load"
// on the main looper; a test sets failLoads to make every load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public final class MobileAds {
    /** Test switch: when true every ad load reports onAdFailedToLoad. */
    public static boolean failLoads;

    /**
     * Empty here; the SDK starts initializing on this call.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public Map getAdapterStatusMap() {
                        return new HashMap();
                    }
                });
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs the load result on the main looper: success with the ad, or a no-fill error. */
    public static <T> void deliver(final AdLoadCallback<T> callback, final T ad) {
        post(new Runnable() {
            @Override
            public void run() {
                if (failLoads) {
                    callback.onAdFailedToLoad(LoadAdError.noFill());
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }
}
