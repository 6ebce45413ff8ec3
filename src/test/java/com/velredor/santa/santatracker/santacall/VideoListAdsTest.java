/*
 * Checks the clip list's banner and rewarded ad against one premium row. setUp writes a single-row
 * database (id 7, isads 1), marks the device online and resets RewardedAdManager's static instance
 * and canLoad flag so each test gets a fresh manager. MobileAds.failLoads switches ad loads to
 * failure and is reset in tearDown, together with the database property. start builds
 * VideoListActivity and idles the main looper so the queued loading work finishes before any
 * assertion. watchAdForFirstClip walks from the row tap through the offer dialog to the rewarded
 * load.
 */
package com.velredor.santa.santatracker.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.velredor.santa.santatracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ads.BannerManager;
import ads.RewardedAdManager;
import helpers.TrackingCrypto;

// The clip list's ads: the banner at the bottom and the rewarded ad that unlocks a premium clip.
@RunWith(RobolectricTestRunner.class)
public class VideoListAdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        File db = folder.newFile("db.json");
        Files.write(db.toPath(), ("{\"SantaTracker\":{\"Video\":{\"7\":{\"id\":\"7\",\"name\":\"Sleigh ride\","
                + "\"url\":\"https://example.com/7.mp4\",\"turl\":\"https://example.com/7.jpg\",\"isads\":1}}}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("santa.database.json", db.getAbsolutePath());
        // Online, so the list is read from the database.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Both are static and would otherwise keep the previous test's manager and load state.
        RewardedAdManager.instance = null;
        RewardedAdManager.canLoad = true;
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
        System.clearProperty("santa.database.json");
    }

    private VideoListActivity start() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void bannerIsShownAndShimmerStops() {
        VideoListActivity activity = start();
        // retried stays false when the first banner load succeeds.
        assertFalse(BannerManager.getInstance().retried);
        assertEquals(1, activity.ll_ad.getChildCount());
        assertTrue(((AdView) activity.ll_ad.getChildAt(0)).loaded);
        assertFalse(activity.shimmerLayout.isShimmerStarted());
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
    }

    @Test
    public void failedBannerLeavesTheShimmerAndTheListWorks() {
        // Set before start, so the banner's first load and its retry both fail.
        MobileAds.failLoads = true;
        VideoListActivity activity = start();
        // The load and its one retry both failed: no banner, the placeholder stays.
        assertTrue(BannerManager.getInstance().retried);
        assertEquals(0, activity.ll_ad.getChildCount());
        assertEquals(View.VISIBLE, activity.shimmerLayout.getVisibility());
        // The list itself still loads without the ad.
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
    }

    private void watchAdForFirstClip(VideoListActivity activity) {
        RecyclerView list = activity.recyclerView;
        ((VideoViewHolder) list.findViewHolderForAdapterPosition(0)).mainLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_show_ads).performClick();
        // The loading dialog shows while the rewarded ad loads.
        assertTrue(TrackingCrypto.dialog.isShowing());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void failedRewardedLoadKeepsTheClipLocked() {
        VideoListActivity activity = start();
        // Set only after start, so the banner has already loaded and just the rewarded load fails.
        MobileAds.failLoads = true;
        watchAdForFirstClip(activity);
        assertNull(TrackingCrypto.dialog);
        assertEquals(activity.getString(R.string.videoloadfailed), ShadowToast.getTextOfLatestToast());
        // The unlock key is built from the row's id 7 and stays unset.
        assertFalse(VideoPrefs.getBoolean(activity, "SantaTracker/Video7", false));
        // A failed load does not block the next try.
        assertTrue(RewardedAdManager.canLoad);
    }
}
