/*
 * Tests the home screen's native ad slot and how NativeAdManager caches ads, using the static
 * MobileAds.failLoads switch to make ad loads fail. Each test opens the home screen with the
 * splash's isFromSplash extra and idles the main looper so the ad loads finish. A call screen
 * built afterwards shows whether the manager hands its preloaded ad to the next slot. The manager
 * singleton is cleared before each test and the failure switch is reset after it, because both are
 * static.
 */
package com.velredor.santa.santatracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.santacall.CallMediatorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.NativeAdManager;

// The native ad slot of the home screen, filled through NativeAdManager.
@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotTest {
    @Before
    public void setUp() {
        // Dropping the singleton makes getInstance build a new manager, so no ad cached by an
        // earlier test is already waiting in this one.
        NativeAdManager.instance = null;
    }

    @After
    public void tearDown() {
        // failLoads is static, so a test that sets it would make later tests' loads fail if it
        // were not reset here.
        MobileAds.failLoads = false;
    }

    private TrackerActivity start() {
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class,
                new Intent().putExtra("isFromSplash", true)).setup().get();
        // Ad loads deliver through posted callbacks, so the slot stays empty until the main looper
        // runs them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void nativeAdIsBoundIntoTheHomeSlot() {
        TrackerActivity activity = start();
        LinearLayout slot = activity.findViewById(R.id.adContainer);
        assertEquals(1, slot.getChildCount());
        NativeAdView adView = slot.findViewById(R.id.ad_view);
        assertNotNull(adView.getNativeAd());
        assertEquals(adView.getNativeAd().getHeadline(), ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(adView.getNativeAd().getCallToAction(), ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(adView.getMediaView(), adView.findViewById(R.id.ad_media));
        // The next ad is already loaded for the next slot.
        assertNotNull(NativeAdManager.getInstance().nativeAd);
        // A second ad has been loaded after the first was bound, so the cache holds a different
        // object than the one on screen.
        assertTrue(NativeAdManager.getInstance().nativeAd != adView.getNativeAd());
    }

    @Test
    public void preloadedAdFillsTheNextSlotAtOnce() {
        start();
        Object preloaded = NativeAdManager.getInstance().nativeAd;
        // The main looper is not idled after this build, so any ad in the slot must come from the
        // cache rather than from a new load.
        CallMediatorActivity call = Robolectric.buildActivity(CallMediatorActivity.class,
                new Intent().putExtra("timerForCall", 3000)).setup().get();
        // Delivered from the cache, before any new load finishes.
        NativeAdView adView = call.bignative.findViewById(R.id.ad_view);
        assertSame(preloaded, adView.getNativeAd());
    }

    @Test
    public void failedLoadLeavesTheSlotEmpty() {
        MobileAds.failLoads = true;
        TrackerActivity activity = start();
        LinearLayout slot = activity.findViewById(R.id.adContainer);
        assertEquals(0, slot.getChildCount());
        // The manager is not left stuck: the next screen's request gets an ad once loads work.
        MobileAds.failLoads = false;
        CallMediatorActivity call = Robolectric.buildActivity(CallMediatorActivity.class,
                new Intent().putExtra("timerForCall", 3000)).setup().get();
        ShadowLooper.idleMainLooper();
        // Here the looper is idled, because with the cache empty after the failure the call screen
        // has to wait for a fresh load.
        assertNotNull(((NativeAdView) call.bignative.findViewById(R.id.ad_view)).getNativeAd());
    }
}
