/*
 * Sets up a scheduled Santa call: it shows a profile picture, the name of the chosen video clip
 * and a spinner of delays, and attaches click handlers to each. onCreate binds the views into a
 * ViewRefs holder and fills the spinner from timerLabels. It then preselects the entry whose
 * duration in timerDurationsMs equals the saved "timerForCall" value, and loads the stored profile
 * picture if one exists. onResume refreshes the clip name and the picture from the saved video.
 * The picture is kept at a fixed path under profileDir; getProfileImagePath creates that path on
 * demand and saveProfileBitmap writes to it.
 */
package com.velredor.santa.santatracker.santacall;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.santa.clicklisteners.HostActivity;
import binding.ViewFinder;
import callbacks.ResultCallback;
import common.ViewRefs;
import handlers.ActivityResultHandler;
import prefs.AppPrefs;
import helpers.TrackingCrypto;
import app.ui.LayoutBinding;

public class CallMainActivity extends HostActivity {
    public File profileDir;
    /**
     * Uses the PickVisualMedia contract, so it opens the system media picker. It is registered in
     * a field initializer, before the activity starts, which the activity result API requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), new ResultCallback(3, this)
    );
    /**
     * Assigned in onCreate with the StartActivityForResult contract, so it is null until onCreate
     * has run.
     */
    public ActivityResultLauncher galleryLauncher;
    public int pendingAction;
    public final ArrayList timerItems = new ArrayList();
    public int selectedTimer = -1;
    /**
     * Delay for each spinner position, in milliseconds. Index i pairs with timerLabels[i]; for
     * example, position 4 is 60000 ms, "After 1 minute". Both arrays have 11 entries and must stay
     * aligned.
     */
    public final int[] timerDurationsMs = {3000, 5000, 10000, 30000, 60000, 180000, 300000, 600000, 1800000, 3600000, 7200000};
     public final String[] timerLabels = {"After 3 seconds", "After 5 seconds", "After 10 seconds", "After 30 seconds", "After 1 minute","After 3 minute", "After 5 minute", "After 10 minute", "After 30 minute", "After 1 hour", "After 2 hour"};
    /**
     * Static, so the value outlives any single instance of this activity.
     */
    public static Uri imageUri;

    /**
     * Slots: first is the profile image, second the top bar binding, third the audio/video layout,
     * fourth the schedule button, fifth the clip name text and sixth the timer spinner.
     */
    public ViewRefs views;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, so the layout is inflated now but attached only
        // after binding succeeds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = getLayoutInflater().inflate(R.layout.santa_activity_main, null, false);
        // Bind the layout's views; the first missing one is reported by its id
        ViewRefs refs = null;
        // missingId is advanced before each lookup, so a failed lookup breaks out with the id
        // already set. If timer_spinner is absent, for example, missingId is R.id.timer_spinner.
        int missingId = R.id.audio_image_icon;
        bind:
        {
            // audio_image_icon, relativeLayout4 and timer_icon are only checked for presence;
            // their views are not kept.
            if (ViewFinder.findChildViewById(R.id.audio_image_icon, root) == null) break bind;
            missingId = R.id.circularImageView;
            CircleImageView profileImage = (CircleImageView) ViewFinder.findChildViewById(R.id.circularImageView, root);
            if (profileImage == null) break bind;
            missingId = R.id.ic_topbar;
            View topbarView = ViewFinder.findChildViewById(R.id.ic_topbar, root);
            if (topbarView == null) break bind;
            LayoutBinding topbar = LayoutBinding.bind(topbarView);
            missingId = R.id.relativeLayout4;
            if (ViewFinder.findChildViewById(R.id.relativeLayout4, root) == null) break bind;
            missingId = R.id.relativeLayout_audiovideo;
            RelativeLayout audioVideoLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.relativeLayout_audiovideo, root);
            if (audioVideoLayout == null) break bind;
            missingId = R.id.schedule_call_button;
            LinearLayout scheduleButton = (LinearLayout) ViewFinder.findChildViewById(R.id.schedule_call_button, root);
            if (scheduleButton == null) break bind;
            missingId = R.id.selected_clip_tv;
            TextView selectedClipText = (TextView) ViewFinder.findChildViewById(R.id.selected_clip_tv, root);
            if (selectedClipText == null) break bind;
            missingId = R.id.timer_icon;
            if (ViewFinder.findChildViewById(R.id.timer_icon, root) == null) break bind;
            missingId = R.id.timer_spinner;
            SmartMaterialSpinner timerSpinner = (SmartMaterialSpinner) ViewFinder.findChildViewById(R.id.timer_spinner, root);
            if (timerSpinner == null) break bind;
            refs = new ViewRefs();
            refs.first = profileImage;
            refs.second = topbar;
            refs.third = audioVideoLayout;
            refs.fourth = scheduleButton;
            refs.fifth = selectedClipText;
            refs.sixth = timerSpinner;
        }
        // refs is assigned only as the last step of the block, so it stays null exactly when a
        // break was taken.
        if (refs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        views = refs;
        setContentView((RelativeLayout) root);
        // Resets the "is_video_show" flag to false every time this screen is created.
        com.bumptech.glide.VideoPrefs.putBoolean(getApplicationContext(), "is_video_show", false);
        // processName holds the storage directory path that profileDir is built from and that
        // VideoListActivity downloads into.
        App.instance.processName = TrackingCrypto.getStorageDir(getApplicationContext());
        AppPrefs.init(getApplicationContext());
        timerItems.addAll(Arrays.asList(timerLabels));
        ((TextView) ((LayoutBinding) views.second).body).setText(R.string.santa_call_textview);
        ((SmartMaterialSpinner) views.sixth).setItem(timerItems);

        // Second lookup in case the first returned null; new File(null) would throw a
        // NullPointerException.
        if (App.instance.processName == null) {
            App.instance.processName = TrackingCrypto.getStorageDir(getApplicationContext());
        }
        profileDir = new File(App.instance.processName);
        SharedPreferences preferences = AppPrefs.preferences;
        // Stays -1 when nothing was saved or the preferences are unavailable. No entry of
        // timerDurationsMs is -1, so nothing is preselected in that case.
        int timerDuration = -1;
        if (preferences != null) {
            timerDuration = preferences.getInt("timerForCall", -1);
        } else {
            // Only initializes the preferences; timerDuration stays -1 on this pass.
            AppPrefs.init(this);
        }
        // Matches by value. A saved 300000, for example, selects position 6, "After 5 minute".
        for (int i = 0; i < timerDurationsMs.length; i++) {
            if (timerDurationsMs[i] == timerDuration) {
                ((SmartMaterialSpinner) views.sixth).setSelection(i, true);
            }
        }
        // getProfileImagePath creates the folders but not the file, so the picture loads only if
        // one was saved earlier.
        File file = new File(getProfileImagePath());
        if (file.exists()) {
            com.bumptech.glide.Glide.with(this).as(Drawable.class)
                    .load(new File(getProfileImagePath()))
                    .into((CircleImageView) views.first);
        }
        // The listeners attached next use CallMainClickListener with indices 0, 1 and 2 for the
        // picture, the audio/video layout and the header icon.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(4, this));

        ((SmartMaterialSpinner) views.sixth).setOnItemSelectedListener(new TimerSpinnerListener(this));

        ((CircleImageView) views.first).setOnClickListener(new CallMainClickListener(this, 0));
        ((LinearLayout) views.fourth).setOnClickListener(new StartCallClickListener(this));
        ((RelativeLayout) views.third).setOnClickListener(new CallMainClickListener(this, 1));
        ((ImageView) ((LayoutBinding) views.second).header).setOnClickListener(new CallMainClickListener(this, 2));
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. An empty grantResults, which the platform delivers
        // when the request is interrupted, is ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            // Only the first permission's result decides which branch runs.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageSourceDialog();
            } else {
                TrackingCrypto.showToast(this, getString(R.string.permission_denied));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = AppPrefs.preferences;
        Integer savedVideoId;
        // When no id is stored or the preferences are missing, savedVideoId is -1 and the clip
        // name and picture are left unchanged.
        if (preferences != null) {
            savedVideoId = preferences.getInt("savedVideoId", -1);
        } else {
            AppPrefs.init(this);
            savedVideoId = -1;
        }
        // A stored id is not enough on its own; getSavedVideo must also return a model.
        if (savedVideoId != -1 && AppPrefs.getSavedVideo(this) != null) {
            ((TextView) views.fifth).setText(AppPrefs.getSavedVideo(this).getName());
            File profile = new File(getProfileImagePath());
            // A saved profile picture takes precedence over the saved video's turl.
            if (profile.exists()) {
                com.bumptech.glide.Glide.with(this)
                        .as(Drawable.class)
                        .load(new File(getProfileImagePath()))
                        .into((CircleImageView) views.first);
            } else {
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(AppPrefs.getSavedVideo(this).getTurl())
                        .into((CircleImageView) views.first);
            }
            // Stores the saved video in a static field, where any other code can read it.
            TrackingCrypto.selectedVideo = AppPrefs.getSavedVideo(this);
        }
    }

    /**
     * Creates profileDir and its Profile subfolder on every call if they are missing, so callers
     * can open the returned path directly. mkdir creates only one level, so profileDir's parent
     * must already exist. For example, a profileDir of /x gives /x/Profile/Santa.jpg.
     */
    public final String getProfileImagePath() {
        if (!profileDir.exists()) profileDir.mkdir();

        String fileSeparator = java.io.File.separator;
        File folder = new File(profileDir + fileSeparator + "Profile");

        if (!folder.exists()) folder.mkdir();

        return folder.getAbsolutePath() + fileSeparator + "Santa.jpg";
    }

    /**
     * The items are Camera at index 0 and Gallery at index 1; PhotoSourceDialogListener receives
     * the index that was tapped.
     */
    public final void showImageSourceDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_action)
                .setItems(
                        new String[]{getString(R.string.camera), getString(R.string.gallery)},
                        new PhotoSourceDialogListener(0, this)
                ).show();
    }


    /**
     * Overwrites the profile file (append is false). An IOException is only printed, and the
     * caller gets no signal of the failure.
     */
    public final void saveProfileBitmap(Bitmap bitmap) {
        try {
            FileOutputStream stream = new FileOutputStream(getProfileImagePath(), false);
            // PNG is lossless, so the quality argument of 50 is ignored for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
