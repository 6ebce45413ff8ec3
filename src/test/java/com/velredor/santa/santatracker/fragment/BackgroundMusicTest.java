/*
 * Checks the tracking screen's sound dialog under Robolectric by reading the shared MediaManager
 * player's shadow and the saved preferences. setUp clears the MediaManager singleton and starts a
 * fresh screen, so each test begins with no player. The helpers build on one another:
 * openSoundDialog clicks the mute button, and pickTrack opens that dialog and clicks a row's check
 * mark. The tests then move the screen through Home and return, or open the call screen over it,
 * and assert which track plays, whether it loops, its pause and start states, and which icons the
 * switch and the button show.
 */
package com.velredor.santa.santatracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.AndroidHost;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.santacall.CallMediatorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import media.MediaManager;

// Background music: the sound dialog of the tracking screen picks the track and the sound switch.
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {
    /**
     * The controller is kept so that tearDown, pressHome and comeBack can drive the same activity
     * through its lifecycle.
     */
    private ActivityController<TrckingDataActivity> screen;
    private TrckingDataActivity activity;

    @Before
    public void setUp() throws Exception {
        AndroidHost.createProviders();
        // Every media source reports a 60 s duration and no preparation delay, so players the
        // screen creates can prepare and start under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Clears the singleton so that a player left over from an earlier test is not reused;
        // getInstance then builds a new one for this activity.
        MediaManager.instance = null;
        // The extra "currentMilliSeco" carries the home screen's time; here it is simply the
        // current time.
        Intent intent = new Intent().putExtra("currentMilliSeco", System.currentTimeMillis());
        screen = Robolectric.buildActivity(TrckingDataActivity.class, intent).setup();
        activity = screen.get();
        // Runs the work queued during setup so the screen is laid out before any click.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Each test ends with the screen paused and stopped, just as it would be after pressing
        // Home.
        pressHome(screen);
    }

    // The Home key stops the screen; the process lifecycle reports the background 700 ms later.
    private static void pressHome(ActivityController<?> controller) {
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void comeBack() {
        // Restart followed by resume is the path the screen takes when the user returns from Home;
        // the idle lets work queued by that resume run.
        screen.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    private boolean musicPlaying() {
        // The player stays null until a track has been set up, so this check reports false instead
        // of failing.
        MediaPlayer player = MediaManager.getInstance(activity).mediaPlayer;
        return player != null && player.isPlaying();
    }

    private Dialog openSoundDialog() {
        // The mute button opens the sound dialog instead of toggling sound itself; the newest
        // dialog Robolectric recorded is taken to be that dialog.
        activity.binding.muteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static int iconOf(ImageView view) {
        // Icons are compared by the resource id the drawable was created from, not by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private ShadowMediaPlayer music() {
        return shadowOf(MediaManager.getInstance(activity).mediaPlayer);
    }

    private RecyclerView pickTrack(int position) {
        RecyclerView list = openSoundDialog().findViewById(R.id.sound_list);
        // The RecyclerView creates its rows only after a layout pass; before that,
        // findViewHolderForAdapterPosition finds nothing.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check).performClick();
        // Runs the work the pick queued before the caller asserts on preferences or the player.
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void pickedTrackPlaysOnALoopAndIsRemembered() {
        // Position 2 is saved as "audio_pos" = 2 and plays R.raw.demo2; picking position 3
        // elsewhere gives R.raw.demo3.
        RecyclerView list = pickTrack(2);
        assertEquals(2, VideoPrefs.getInt(activity, "audio_pos", 0));
        assertEquals(R.raw.demo2, music().getSourceResId());
        assertTrue(MediaManager.getInstance(activity).mediaPlayer.isPlaying());
        assertTrue(MediaManager.getInstance(activity).mediaPlayer.isLooping());
        // The list moves its check mark to the picked row.
        assertEquals(R.drawable.custom_checkbox, iconOf((ImageView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check)));
        assertEquals(R.drawable.ic_checkbox_unchecked, iconOf((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check)));
    }

    @Test
    public void musicPausesInTheBackgroundAndResumesInTheForeground() {
        pickTrack(3);
        assertEquals(R.raw.demo3, music().getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());
        // Home must leave the player PAUSED rather than stopped, so the same player can return to
        // STARTED.
        pressHome(screen);
        assertEquals(ShadowMediaPlayer.State.PAUSED, music().getState());
        comeBack();
        assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());
    }

    @Test
    public void musicPausesForTheCall() {
        pickTrack(1);
        assertEquals(ShadowMediaPlayer.State.STARTED, music().getState());
        // The call screen gets a 3000 ms "timerForCall"; the music state is checked after that
        // screen's pause, not after its start.
        ActivityController<CallMediatorActivity> call = Robolectric.buildActivity(CallMediatorActivity.class,
                new Intent().putExtra("timerForCall", 3000)).setup();
        call.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, music().getState());
        // The call screen is sent to the background as well, so it does not stay resumed into
        // later tests.
        pressHome(call);
    }

    @Test
    public void soundSwitchSavesTheChoiceAndSwitchesIcons() {
        Dialog dialog = openSoundDialog();
        CompoundButton toggle = dialog.findViewById(R.id.sound_toggle);
        ImageView toggleIcon = dialog.findViewById(R.id.sound_toggle_icon);
        // "mute_key" holds whether sound is on: the switch starts checked and showing sound_on,
        // and turning it off saves false.
        assertTrue(toggle.isChecked());
        assertEquals(R.drawable.sound_on, iconOf(toggleIcon));
        assertEquals(R.drawable.music_on, iconOf(activity.binding.muteButton));
        toggle.performClick();
        assertFalse(VideoPrefs.getBoolean(activity, "mute_key", true));
        assertEquals(R.drawable.sound_off, iconOf(toggleIcon));
        // The screen's mute button is checked only after Done has closed the dialog.
        dialog.findViewById(R.id.sound_done).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.music_off, iconOf(activity.binding.muteButton));
        // Opened again, the switch shows the saved choice.
        CompoundButton again = openSoundDialog().findViewById(R.id.sound_toggle);
        assertFalse(again.isChecked());
    }

    @Test
    public void soundSwitchOffSilencesTheMusicUntilSwitchedOn() {
        pickTrack(2);
        assertTrue(musicPlaying());
        // pickTrack left its dialog open, so the latest dialog still holds both the switch and the
        // list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        CompoundButton toggle = dialog.findViewById(R.id.sound_toggle);
        toggle.performClick();
        assertFalse(musicPlaying());
        // A track picked while the switch is off is only remembered.
        RecyclerView list = dialog.findViewById(R.id.sound_list);
        // The list is reused without reopening the dialog, so this pick of position 3 happens
        // while sound is off.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.check).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(musicPlaying());
        dialog.findViewById(R.id.sound_done).performClick();
        // A trip through Home and back must not restart music while the switch is off.
        pressHome(screen);
        comeBack();
        assertFalse(musicPlaying());
        // Turning the switch back on plays the track picked while it was off, which is position 3,
        // so demo3.
        openSoundDialog().findViewById(R.id.sound_toggle).performClick();
        assertTrue(musicPlaying());
        assertEquals(R.raw.demo3, music().getSourceResId());
    }
}
