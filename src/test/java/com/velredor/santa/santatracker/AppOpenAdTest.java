/*
 * Each test opens TrackerActivity as if from the splash, lets the first ad load, then drives the
 * Home key and a return, checking the manager's appOpenAd, isShowingAd, isLoadingAd, loadTime and
 * the ad's shown flag. MobileAds.failLoads is a static switch a test sets to make loads fail, so
 * tearDown must reset it. Time is advanced by idling the main looper rather than by waiting.
 */
package com.velredor.santa.santatracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velredor.santa.santatracker.activity.TrackerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.AppOpenManager;

// The app-open ad when the app comes back to the foreground (App's process lifecycle observer):
// the home screen is started, stopped as the Home key does, and started again.
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * The unit every loaded ad is expected to carry, the same one AppTest reads from the
     * remote-config defaults.
     */
    private static final String TEST_UNIT = "ca-app-pub-3940256099942544/9257395921";
    private AppOpenManager manager;
    private ActivityController<TrackerActivity> home;

    @Before
    public void setUp() throws Exception {
        // Fresh providers restart the process lifecycle for each test; the manager is read from
        // App only after that.
        AndroidHost.createProviders();
        manager = ((App) RuntimeEnvironment.getApplication()).appOpenAdManager;
    }

    @After
    public void tearDown() {
        // Reset first so the next test loads normally; pressHome then stops the screen left
        // resumed by the test.
        MobileAds.failLoads = false;
        pressHome();
    }

    private void openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackerActivity.class).putExtra("isFromSplash", true);
        home = Robolectric.buildActivity(TrackerActivity.class, intent).setup();
        // Runs the load started during setup, so appOpenAd is set when the test reads it.
        ShadowLooper.idleMainLooper();
    }

    // The process lifecycle reports the background 700 ms after the last screen stops.
    private void pressHome() {
        home.pause().stop();
        // One second covers the 700 ms delay before the background is reported.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void comeBack() {
        // Bringing the screen back puts the process in the foreground, which makes the manager try
        // to show its ad.
        home.restart().resume();
    }

    @Test
    public void loadedAdIsShownOnReturnAndTheNextOneLoads() {
        openHome();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertEquals(TEST_UNIT, first.adUnitId);
        assertFalse(first.shown);
        pressHome();
        comeBack();
        // isShowingAd is already true before the looper runs; the show and its dismissal happen
        // only on idling.
        assertTrue(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertTrue(first.shown);
        assertFalse(manager.isShowingAd);
        // Dismissed: a fresh ad is loaded for the next return.
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        assertEquals(TEST_UNIT, manager.appOpenAd.adUnitId);
        assertFalse(manager.appOpenAd.shown);
    }

    @Test
    public void adOlderThanFourHoursIsReloadedNotShown() {
        openHome();
        AppOpenAd stale = manager.appOpenAd;
        // Loaded five hours ago.
        manager.loadTime -= 5 * 3600000L;
        pressHome();
        comeBack();
        // The stale ad is not shown; a reload starts instead, and the next return shows the fresh
        // ad.
        assertFalse(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertFalse(stale.shown);
        assertNotSame(stale, manager.appOpenAd);
        AppOpenAd fresh = manager.appOpenAd;
        pressHome();
        comeBack();
        ShadowLooper.idleMainLooper();
        assertTrue(fresh.shown);
    }

    @Test
    public void failedLoadShowsNothingAndTriesAgainNextTime() {
        MobileAds.failLoads = true;
        openHome();
        assertNull(manager.appOpenAd);
        // Loading is not left flagged after a failure, so the next foreground may start a new
        // load.
        assertFalse(manager.isLoadingAd);
        MobileAds.failLoads = false;
        pressHome();
        comeBack();
        // Nothing to show on that return; the load started then succeeds once the looper idles.
        assertFalse(manager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
    }
}
