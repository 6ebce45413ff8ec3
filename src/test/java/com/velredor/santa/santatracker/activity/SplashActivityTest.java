/*
 * Tests the launcher screen's routing, its connectivity gate and its app-open ad fallback by
 * starting whatever activity the manifest marks as launcher. Before launching, a test sets a
 * selected_local preference to choose between the first-run language list and the home screen. It
 * also gives Robolectric's network the internet capability so the screen sees the device as
 * online. The offline test moves the looper clock in small steps to pin down when the retry
 * happens.
 */
package com.velredor.santa.santatracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Robolectric's active network starts with no capabilities, so a check for
     * NET_CAPABILITY_INTERNET fails until this capability set is attached to it.
     */
    static void goOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Starts the manifest's MAIN/LAUNCHER activity with the launcher's intent and lets it run. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The class comes from the manifest's launcher intent, not from a fixed name. asSubclass
        // throws ClassCastException if that component is not an Activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs every delayed message due within one second of launch, which is the baseline the
        // offline test counts from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void firstLaunchOpensTheLanguageList() throws Exception {
        // Confirms that Robolectric built the manifest's App class, so any setup App does has run
        // before the splash starts.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        goOnline(RuntimeEnvironment.getApplication());
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFirstLaunch", false));
        // The splash finishes itself after starting the next screen, so Back from there does not
        // return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchOpensTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A stored language marks a later launch. commit() writes synchronously, so the value is
        // there before the splash reads it.
        app.getSharedPreferences("santa_prefs", Context.MODE_PRIVATE).edit().putString("selected_local", "en").commit();
        goOnline(app);
        Activity splash = launch();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TrackerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromSplash", false));
    }

    @Test
    public void appOpenAdThatFailsToLoadHidesTheLabelAndGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("santa_prefs", Context.MODE_PRIVATE).edit().putString("selected_local", "en").commit();
        goOnline(app);
        // The finally block resets the static switch even when an assertion fails, so later tests
        // load ads normally.
        MobileAds.failLoads = true;
        try {
            Activity splash = launch();
            // After the failed ad load, the loading label is made invisible rather than gone, and
            // the splash moves on to the home screen.
            assertEquals(View.INVISIBLE, splash.findViewById(R.id.loadingText).getVisibility());
            assertEquals(TrackerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            MobileAds.failLoads = false;
        }
    }

    @Test
    public void offlineShowsTheMessageAndRetriesEveryThreeSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no goOnline call, the default network lacks internet, so the first check shows the
        // no-connection toast and starts nothing.
        Activity splash = launch();
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // launch() has run 1 s; the retry is due 3 s after the first check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        goOnline(app);
        // The next retry falls at 6000 ms, inside this 3 s window, and now finds internet. It
        // starts the language list without showing a toast because no language is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
