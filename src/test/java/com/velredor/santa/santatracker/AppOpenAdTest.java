package com.velredor.santa.santatracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velredor.santa.santatracker.drwaing.activity.PrivacyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.AppOpenManager;

// The app-open ad when the app comes back to the foreground (App's process lifecycle observer).
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    private AppOpenManager manager;

    @Before
    public void setUp() {
        manager = ((App) RuntimeEnvironment.getApplication()).appOpenAdManager;
        Robolectric.buildActivity(PrivacyActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ShadowLooper.idleMainLooper();
    }

    private void backToForeground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void loadedAdIsShownOnReturnAndTheNextOneLoads() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertFalse(first.shown);
        backToForeground();
        assertTrue(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertTrue(first.shown);
        assertFalse(manager.isShowingAd);
        // Dismissed: a fresh ad is loaded for the next return.
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        assertFalse(manager.appOpenAd.shown);
    }

    @Test
    public void adOlderThanFourHoursIsReloadedNotShown() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper();
        AppOpenAd stale = manager.appOpenAd;
        // Loaded five hours ago.
        manager.loadTime -= 5 * 3600000L;
        backToForeground();
        assertFalse(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertFalse(stale.shown);
        assertNotSame(stale, manager.appOpenAd);
        AppOpenAd fresh = manager.appOpenAd;
        backToForeground();
        ShadowLooper.idleMainLooper();
        assertTrue(fresh.shown);
    }

    @Test
    public void failedLoadShowsNothingAndTriesAgainNextTime() {
        MobileAds.failLoads = true;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper();
        assertNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);
        MobileAds.failLoads = false;
        backToForeground();
        assertFalse(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
    }
}
