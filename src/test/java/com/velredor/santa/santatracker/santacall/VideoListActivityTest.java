/*
 * Drives the clip list end to end under Robolectric. setUp marks the device online, writes a small
 * clip file, a PNG thumbnail and a three-row JSON database into a temporary folder, and points the
 * santa.database.json system property at that file. openList starts CallMainActivity, taps its
 * clip row, waits for the started Intent and builds VideoListActivity from it. layout then forces
 * a 1080x1920 measure so row views exist to query. Tests find rows by their shown name through row
 * and read icons through icon, checking locks, rewarded unlocking, downloads into
 * App.instance.processName and the selection shown back on the setup screen.
 */
package com.velredor.santa.santatracker.santacall;

import static com.velredor.santa.santatracker.santacall.CallMainActivityTest.waitFor;
import static com.velredor.santa.santatracker.santacall.CallMainActivityTest.writePng;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.TrackingCrypto;
import prefs.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The clip list, reached from the Santa call setup screen (started as the home menu starts it)
 * through its clip row and interstitial, over made-up rows of the database stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /**
     * A fresh folder for each test, deleted afterwards, so downloaded or pre-written clip files
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private Application app;
    private File clipSource;
    /**
     * Kept from openList so a test can restart and resume the very setup activity the list was
     * opened from.
     */
    private ActivityController<CallMainActivity> setupScreen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device is online.
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        // An active network with NET_CAPABILITY_INTERNET is what reads as online here; without it
        // the list would not be read from the database file.
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // Static fields live as long as the JVM, so they are cleared here; otherwise one test's
        // selected clip or preferences would leak into the next.
        TrackingCrypto.selectedVideo = null;
        AppPrefs.preferences = null;
        clipSource = temp.newFile("santa-clip.mp4");
        // These exact bytes are compared byte for byte with the downloaded copy in
        // downloadedClipLandsWhereTheCallLooksForIt.
        Files.write(clipSource.toPath(), "made-up clip".getBytes(StandardCharsets.UTF_8));
        File thumb = writePng(new File(temp.getRoot(), "thumb.png"));
        // Rows 1 and 3 share this file URI with a query string appended, while row 2 points at a
        // file that does not exist, which failedDownloadSaysSo relies on.
        String clipUrl = clipSource.toURI() + "?alt=media&token=abc";
        // Keys 1 to 3 carry ids 11 to 13, and isads 1 marks only Secret as locked; the list is
        // expected newest first, so key 3 (Secret) is row 0 and key 1 (Ho ho ho) is row 2.
        String rows = "{\"SantaTracker\":{\"Video\":{"
                + "\"1\":{\"id\":\"11\",\"name\":\"Ho ho ho\",\"url\":\"" + clipUrl + "\",\"turl\":\"" + thumb.toURI() + "\",\"isads\":0},"
                + "\"2\":{\"id\":\"12\",\"name\":\"Reindeer\",\"url\":\"file:///nowhere/missing.mp4\",\"turl\":\"" + thumb.toURI() + "\",\"isads\":0},"
                + "\"3\":{\"id\":\"13\",\"name\":\"Secret\",\"url\":\"" + clipUrl + "\",\"turl\":\"" + thumb.toURI() + "\",\"isads\":1}}}}";
        File db = temp.newFile("db.json");
        Files.write(db.toPath(), rows.getBytes(StandardCharsets.UTF_8));
        // System properties are JVM-wide, so tearDown clears this one again.
        System.setProperty("santa.database.json", db.getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.clearProperty("santa.database.json");
    }

    // From the home menu's Intent to the clip list, through the clip row and its interstitial.
    private VideoListActivity openList() throws Exception {
        // Started with a plain Intent to CallMainActivity, as the home menu starts it.
        setupScreen = Robolectric.buildActivity(CallMainActivity.class, new Intent(app, CallMainActivity.class)).setup();
        CallMainActivity setup = setupScreen.get();
        setup.findViewById(R.id.relativeLayout_audiovideo).performClick();
        // The interstitial flow finishes asynchronously, so this polls with peek, which leaves the
        // Intent in place for the get that follows.
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        // Moving the setup screen to stopped, as it would be behind the list, lets a test later
        // call restart, start and resume on it in a valid lifecycle order.
        setupScreen.pause().stop();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, next).setup().get();
        // Both the adapter and App.adConfig are set asynchronously; asserting on rows before they
        // exist would fail.
        waitFor(() -> list.videoAdapter != null && App.adConfig != null);
        layout(list);
        return list;
    }

    private static void layout(VideoListActivity list) {
        // Pending main-thread work is run first, then the RecyclerView is measured and laid out by
        // hand, because only attached row views are returned by getChildAt and counted by
        // getChildCount.
        ShadowLooper.idleMainLooper();
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
    }

    /**
     * Only rows attached by the last layout are searched; an AssertionError naming the row makes a
     * missing row fail clearly.
     */
    private static View row(VideoListActivity list, String name) {
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View row = list.recyclerView.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.videoSongNameTv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int icon(View row, int id) {
        // getCreatedFromResId gives the drawable resource the image came from, so tests can
        // compare it against R.drawable.try_buy or crown_red.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsTheRowsNewestFirstWithLocksBannerAndCache() throws Exception {
        VideoListActivity list = openList();

        assertEquals(3, list.recyclerView.getChildCount());
        assertEquals("Secret", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.videoSongNameTv)).getText().toString());
        assertEquals("Ho ho ho", ((TextView) list.recyclerView.getChildAt(2).findViewById(R.id.videoSongNameTv)).getText().toString());
        // The locked row shows try_buy, while a free row keeps its premium icon INVISIBLE rather
        // than GONE.
        assertEquals(View.VISIBLE, row(list, "Secret").findViewById(R.id.premium_icon).getVisibility());
        assertEquals(R.drawable.try_buy, icon(row(list, "Secret"), R.id.premium_icon));
        assertEquals(View.INVISIBLE, row(list, "Reindeer").findViewById(R.id.premium_icon).getVisibility());
        ImageView thumbnail = row(list, "Reindeer").findViewById(R.id.video_thumbnail_imageView);
        // Thumbnails load asynchronously from the file URI, so this waits until one is set.
        waitFor(() -> thumbnail.getDrawable() != null);
        // The banner ends up as the single child of the ad container.
        assertEquals(1, ((LinearLayout) list.findViewById(R.id.ll_adView)).getChildCount());
        // Loading online also caches all three rows under VIDEODATA with today's date under
        // VIDEODATE.
        assertEquals(3, VideoPrefs.getVideoList(app, "VIDEODATA").size());
        assertEquals(TrackingCrypto.currentDate(), VideoPrefs.getString(app, "VIDEODATE"));

        // Later the same day the cached rows are shown, even with the database gone.
        System.clearProperty("santa.database.json");
        // Opened straight from an Intent with the property cleared, so the rows shown can only
        // come from the cache written above.
        VideoListActivity again = Robolectric.buildActivity(VideoListActivity.class, new Intent(app, VideoListActivity.class)).setup().get();
        layout(again);
        assertEquals("Secret", ((TextView) again.recyclerView.getChildAt(0).findViewById(R.id.videoSongNameTv)).getText().toString());
    }

    @Test
    public void lockedClipUnlocksAfterTheRewardedAd() throws Exception {
        VideoListActivity list = openList();
        // Tapping the locked row opens the offer dialog instead of selecting it.
        row(list, "Secret").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.pro_features_video), ((TextView) dialog.findViewById(R.id.txt_dialog_description)).getText().toString());

        dialog.findViewById(R.id.ll_show_ads).performClick();
        // The unlock flag key is built from the row's id, 13 for Secret.
        waitFor(() -> VideoPrefs.getBoolean(app, "SantaTracker/Video13", false));
        assertTrue(VideoPrefs.getBoolean(app, "is_video_show", false));
        layout(list);
        // After a new layout the unlocked row shows crown_red instead of try_buy.
        assertEquals(R.drawable.crown_red, icon(row(list, "Secret"), R.id.premium_icon));
    }

    @Test
    public void closingTheAdOfferKeepsTheClipLocked() throws Exception {
        VideoListActivity list = openList();
        // The play button of a locked row leads to the same offer dialog as the row itself.
        row(list, "Secret").findViewById(R.id.video_play_pause_fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_close_ads).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(VideoPrefs.getBoolean(app, "SantaTracker/Video13", false));
        assertFalse(new File(App.instance.processName, "13.mp4").exists());
    }

    @Test
    public void downloadedClipLandsWhereTheCallLooksForIt() throws Exception {
        VideoListActivity list = openList();
        // The file is named after the row's id plus .mp4 (11.mp4 for Ho ho ho) inside the
        // directory App.instance.processName names.
        File target = new File(App.instance.processName, "11.mp4");
        assertEquals(View.VISIBLE, row(list, "Ho ho ho").findViewById(R.id.video_play_pause_fab).getVisibility());

        row(list, "Ho ho ho").findViewById(R.id.video_play_pause_fab).performClick();
        // The loading dialog is already showing on return from the click, before the download
        // completes.
        assertTrue(TrackingCrypto.dialog.isShowing());
        waitFor(() -> TrackingCrypto.dialog == null);
        assertArrayEquals(Files.readAllBytes(clipSource.toPath()), Files.readAllBytes(target.toPath()));
        layout(list);
        // Once downloaded, the row hides its play button entirely.
        assertEquals(View.GONE, row(list, "Ho ho ho").findViewById(R.id.video_play_pause_fab).getVisibility());
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        VideoListActivity list = openList();
        // Reindeer's URL names a missing file, so the download fails with a toast and leaves no
        // 12.mp4 behind.
        row(list, "Reindeer").findViewById(R.id.video_play_pause_fab).performClick();
        waitFor(() -> TrackingCrypto.dialog == null);
        assertEquals(app.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(App.instance.processName, "12.mp4").exists());
    }

    @Test
    public void selectedDownloadedClipShowsOnTheSetupScreen() throws Exception {
        VideoListActivity list = openList();
        // A one-byte 12.mp4 makes Reindeer count as downloaded, so tapping the row selects it
        // rather than starting a download.
        Files.write(new File(App.instance.processName, "12.mp4").toPath(), new byte[]{1});
        row(list, "Reindeer").performClick();
        ShadowLooper.idleMainLooper();

        // The selection is stored as the int 12, while the saved clip reports its id as the string
        // "12".
        assertEquals(12, AppPrefs.preferences.getInt("savedVideoId", -1));
        assertEquals("12", AppPrefs.getSavedVideo(app).getId());
        layout(list);
        assertTrue(row(list, "Reindeer").findViewById(R.id.videoSongSelectionIV).isSelected());

        list.findViewById(R.id.img_back).performClick();
        assertTrue(list.isFinishing());
        // Returning to the kept setup activity is what makes it re-read the saved clip.
        setupScreen.restart().start().resume();
        CallMainActivity setup = setupScreen.get();
        assertEquals("Reindeer", ((TextView) setup.findViewById(R.id.selected_clip_tv)).getText().toString());
        CircleImageView image = setup.findViewById(R.id.circularImageView);
        // The clip's thumbnail replaces the default avatar (no profile picture was taken).
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
    }
}
