package com.velredor.santa.santatracker.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import ads.InterstitialManager;
import helpers.TrackingCrypto;

// The interstitial between the call setup and the clip list (DispatchWrapper kind 5).
@RunWith(RobolectricTestRunner.class)
public class CallMainAdsTest {
    /**
     * Remote config keys. config() overrides their defaults in the cached snapshot.
     */
    private static final String INTERVAL = "com_velredor_santa_santatracker_InterstitialAd_interval";
    private static final String DIALOG = "com_velredor_santa_santatracker_Ads_dialog_Interstitial";

    @Before
    public void setUp() {
        // A fresh manager per test, so each starts with its own lastShownTime.
        InterstitialManager.instance = null;
    }

    @After
    public void tearDown() {
        // failLoads is static and would make later tests' ads fail.
        MobileAds.failLoads = false;
    }

    /**
     * Call this before start(), which creates the manager and so reads the interval.
     */
    private static void config(String key, String value) throws JSONException {
        App.firebaseHelper.defaultsCache.snapshot.configs.put(key, value);
    }

    private CallMainActivity start() {
        CallMainActivity activity = Robolectric.buildActivity(CallMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The manager starts with its last-shown time one remote interval back.
        InterstitialManager.getInstance();
        return activity;
    }

    // Taps "choose clip"; returns the screen started once the ad flow is over.
    private Intent chooseClip(CallMainActivity activity) {
        activity.findViewById(R.id.relativeLayout_audiovideo).performClick();
        // Lets the ad flow finish before the started screen is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void interstitialIsShownThenTheClipListOpens() {
        CallMainActivity activity = start();
        long shownBefore = InterstitialManager.lastShownTime;
        activity.findViewById(R.id.relativeLayout_audiovideo).performClick();
        // Dialog mode (remote default): a loading dialog while the ad loads, nothing started yet.
        assertTrue(TrackingCrypto.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        // An advanced lastShownTime means the ad was shown.
        assertTrue(InterstitialManager.lastShownTime > shownBefore);
        assertNull(TrackingCrypto.dialog);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedInterstitialGoesOnWithoutTheAd() {
        MobileAds.failLoads = true;
        CallMainActivity activity = start();
        long shownBefore = InterstitialManager.lastShownTime;
        Intent next = chooseClip(activity);
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        // An unchanged lastShownTime means no ad was shown.
        assertEquals(shownBefore, InterstitialManager.lastShownTime);
        assertNull(TrackingCrypto.dialog);
        // The failed load does not block the next one.
        assertTrue(InterstitialManager.getInstance().canLoad);
    }

    @Test
    public void noSecondAdWithinTheRemoteInterval() throws JSONException {
        // The interval is 60000 ms. start() sets lastShownTime 60000 ms back, so the first tap
        // still shows an ad.
        config(INTERVAL, "60000");
        CallMainActivity activity = start();
        assertNotNull(chooseClip(activity));
        long shown = InterstitialManager.lastShownTime;
        activity.findViewById(R.id.relativeLayout_audiovideo).performClick();
        // Within the interval: straight on, no loading dialog, no ad.
        assertNull(TrackingCrypto.dialog);
        assertEquals(VideoListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        assertEquals(shown, InterstitialManager.lastShownTime);
        // Once the interval has passed since that ad, the next tap shows one again.
        InterstitialManager.lastShownTime -= 60000;
        activity.findViewById(R.id.relativeLayout_audiovideo).performClick();
        assertTrue(TrackingCrypto.dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue(InterstitialManager.lastShownTime >= shown);
    }

    @Test
    public void withoutDialogModeALoadedAdIsShownNextTime() throws JSONException {
        // The string "false" turns dialog mode off.
        config(DIALOG, "false");
        config(INTERVAL, "60000");
        CallMainActivity activity = start();
        long shownBefore = InterstitialManager.lastShownTime;
        // No ad loaded yet: the user goes straight on while one loads in the background.
        activity.findViewById(R.id.relativeLayout_audiovideo).performClick();
        assertNull(TrackingCrypto.dialog);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertNotNull(InterstitialManager.getInstance().interstitialAd);
        assertEquals(shownBefore, InterstitialManager.lastShownTime);
        // Next time the loaded ad is shown before going on.
        Intent next = chooseClip(activity);
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(InterstitialManager.lastShownTime > shownBefore);
        // Showing the loaded ad uses it up.
        assertNull(InterstitialManager.getInstance().interstitialAd);
        // After the interval the timer loads the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNotNull(InterstitialManager.getInstance().interstitialAd);
    }
}
