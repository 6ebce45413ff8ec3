/*
 * Tests the Santa call setup screen. The profile picture can come from the gallery or the camera,
 * behind a camera permission requested with code 100 and a chooser dialog. The picture is saved as
 * Santa.jpg under the process name's Profile folder and shown in the round image, with waitFor
 * polling until both are done. The delay spinner's choice is saved under "timerForCall" and
 * restored on the next opening. Scheduling needs both a delay and a downloaded clip; when both are
 * present it starts CallMediatorActivity and stops the background music.
 */
package com.velredor.santa.santatracker.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.TrackingCrypto;
import prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The Santa call setup screen, started the way the home menu starts it. */
@RunWith(RobolectricTestRunner.class)
public class CallMainActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state is cleared so that no test inherits a chosen clip or a preferences instance
        // from an earlier one.
        TrackingCrypto.selectedVideo = null;
        AppPrefs.preferences = null;
    }

    private ActivityController<CallMainActivity> open() {
        return Robolectric.buildActivity(CallMainActivity.class, new Intent(app, CallMainActivity.class)).setup();
    }

    /**
     * Waits in real time so that work on other threads can move forward, runs queued main-looper
     * tasks between checks every 20 ms, and fails after 15 s.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    // A real PNG of the given size, as a camera or the gallery would hand over.
    static File writePng(File file) throws Exception {
        // Always 8 pixels wide and 6 high; the tests recognise the picture on screen by its width
        // of 8. It is drawn with java.awt because the tests run on the JVM.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // The parent folders are created first so the write does not fail on a fresh cache
        // directory.
        file.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void galleryPictureBecomesTheProfilePicture() throws Exception {
        CallMainActivity activity = open().get();
        File picked = writePng(new File(app.getCacheDir(), "picked.png"));

        activity.findViewById(R.id.circularImageView).performClick();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The test calls the permission callback itself, after granting the permission in the
        // shadow so that any later permission check also passes.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser is the gallery; item 0 is the camera.
        shadowOf(dialog).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery's answer carries the picked file's uri in its data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        File saved = new File(App.instance.processName + "/Profile/Santa.jpg");
        CircleImageView image = activity.findViewById(R.id.circularImageView);
        waitFor(() -> saved.length() > 0 && image.getDrawable() instanceof BitmapDrawable);
        // A width of 8 shows that the bitmap on screen came from the PNG that was picked.
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cameraPhotoBecomesTheProfilePicture() throws Exception {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registers a made-up camera app so that the image capture intent resolves to something.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        CallMainActivity activity = open().get();

        activity.findViewById(R.id.circularImageView).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The screen hands the camera a content uri, built by a FileProvider, as the place to
        // write its photo.
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The camera app writes its photo where the FileProvider uri points.
        writePng(new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // The data is null because the camera writes its photo to EXTRA_OUTPUT instead of
        // returning it.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);

        File saved = new File(App.instance.processName + "/Profile/Santa.jpg");
        CircleImageView image = activity.findViewById(R.id.circularImageView);
        waitFor(() -> saved.length() > 0 && image.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void deniedCameraSaysPermissionDenied() {
        CallMainActivity activity = open().get();
        activity.findViewById(R.id.circularImageView).performClick();
        // Nothing is granted here, so the screen must only show the toast and never the chooser.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void chosenDelayIsSavedAndSelectedAgain() {
        CallMainActivity activity = open().get();
        SmartMaterialSpinner spinner = activity.findViewById(R.id.timer_spinner);
        // Position 4 stands for 60000 ms; the scheduling test uses position 1 for 5000 ms.
        spinner.setSelection(4);
        ShadowLooper.idleMainLooper();
        assertEquals(60000, activity.selectedTimer);
        assertEquals(60000, AppPrefs.preferences.getInt("timerForCall", -1));

        // A second screen reads the saved value back and selects the same position.
        CallMainActivity again = open().get();
        assertEquals(4, ((SmartMaterialSpinner) again.findViewById(R.id.timer_spinner)).getSelectedItemPosition());
        ShadowLooper.idleMainLooper();
        assertEquals(60000, again.selectedTimer);
    }
    // A clip chosen earlier, as the clip list saves it.
    private VideoModel chooseClip(String id, boolean downloaded) throws Exception {
        VideoModel clip = new VideoModel();
        clip.setId(id);
        clip.setName("Santa says hello");
        AppPrefs.init(app);
        // The id is saved as an int, so only numeric ids can be used here.
        AppPrefs.preferences.edit().putInt("savedVideoId", Integer.parseInt(id)).apply();
        AppPrefs.play(app, clip);
        if (downloaded) {
            // A downloaded clip is a file named after the id with ".mp4" in the storage folder;
            // three bytes are enough for it to exist.
            File file = new File(TrackingCrypto.getStorageDir(app), id + ".mp4");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        return clip;
    }

    @Test
    public void schedulingWithDelayAndDownloadedClipStartsTheCountdown() throws Exception {
        chooseClip("7", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        // Starts background music so the test can check that scheduling stops it.
        media.MediaManager.selectAudio(app, 0);
        CallMainActivity activity = open().get();
        assertEquals("Santa says hello", ((TextView) activity.findViewById(R.id.selected_clip_tv)).getText().toString());
        assertTrue(media.MediaManager.getInstance(app).mediaPlayer.isPlaying());

        ((SmartMaterialSpinner) activity.findViewById(R.id.timer_spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.schedule_call_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallMediatorActivity.class.getName(), started.getComponent().getClassName());
        // The chosen delay is passed on as "timerForCall", and "isFromCallingAct" is false.
        assertEquals(5000, started.getIntExtra("timerForCall", -1));
        assertFalse(started.getBooleanExtra("isFromCallingAct", true));
        assertFalse(media.MediaManager.getInstance(app).mediaPlayer.isPlaying());
    }

    @Test
    public void schedulingAClipNotDownloadedShowsVideoUnavailable() throws Exception {
        chooseClip("8", false);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CallMainActivity activity = open().get();
        ((SmartMaterialSpinner) activity.findViewById(R.id.timer_spinner)).setSelection(0);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.schedule_call_button).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Video Unavailable", shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.msg_selected_download_video), shadowOf(dialog).getMessage().toString());
        // With the clip missing, no screen is started and only the dialog appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void schedulingWithoutDelayOrClipSaysWhatIsMissing() throws Exception {
        // A fresh screen has no saved delay and no chosen clip.
        CallMainActivity activity = open().get();
        activity.findViewById(R.id.schedule_call_button).performClick();
        // The delay is checked first; the missing clip is reported only once a delay has been
        // chosen.
        assertEquals(app.getString(R.string.select_call_time), ShadowToast.getTextOfLatestToast());

        ((SmartMaterialSpinner) activity.findViewById(R.id.timer_spinner)).setSelection(0);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.schedule_call_button).performClick();
        assertEquals(app.getString(R.string.select_santa_video), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
