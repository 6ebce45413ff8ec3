/*
 * Robolectric tests of the tap sound on SaveActivity's My Work button. ShadowMediaPlayer reports
 * 1000 ms media for every source, and a create listener records each new player's shadow so that
 * tapPlayer can find the one playing R.raw.tap_sound. One test checks that player is started; the
 * other stores false under "mute_key" through VideoPrefs and checks no tap player is made while
 * MyWorkActivity still starts. tearDown clears the listener so later tests do not add to this
 * list.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import ads.InterstitialManager;

// The save screen's "My Work" button: tap sound, interstitial, then My Work (DispatchWrapper kind 17).
@RunWith(RobolectricTestRunner.class)
public class SaveActivityAdsTest {
    /**
     * Shadows of every MediaPlayer created during one test, in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        InterstitialManager.instance = null;
        // MediaInfo(1000, 0) gives each source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        ShadowMediaPlayer.setCreateListener(null);
    }

    /**
     * Returns the first recorded player whose source is the tap sound, or null when none was
     * created, which is what the muted test asserts.
     */
    private ShadowMediaPlayer tapPlayer() {
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() == R.raw.tap_sound) {
                return player;
            }
        }
        return null;
    }

    @Test
    public void myWorkTapPlaysTheTapSound() {
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_save_mywork).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, tapPlayer().getState());
        // The interstitial flow goes on and closes its progress dialog.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void noTapSoundWhileMuted() {
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
        VideoPrefs.putBoolean(activity, "mute_key", false);
        activity.findViewById(R.id.btn_save_mywork).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(tapPlayer());
        // The flow itself goes on.
        assertEquals(MyWorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
