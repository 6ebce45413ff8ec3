package com.velredor.santa.santatracker.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.SoundModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ads.NativeAdManager;
import ads.NativeLoadedListener;
import com.google.android.gms.ads.AdLoader;
import helpers.TrackingCrypto;
import media.MediaManager;

/** The scheduled Santa call: countdown, incoming call, accept/decline, the clip and the end steps. */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    private static final long CLIP_MS = 3000L;
    private String clipPath;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What the setup screen left behind: storage dir, the chosen clip and its downloaded file.
        App.instance.processName = TrackingCrypto.getStorageDir(context);
        VideoModel clip = new VideoModel();
        // The id names the file: "42" gives 42.mp4.
        clip.setId("42");
        TrackingCrypto.selectedVideo = clip;
        File file = new File(App.instance.processName, "42.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file must exist at this path; its length in time is taken from the metadata
            // registered below for the same path.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        clipPath = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(clipPath,
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(CLIP_MS));
        // The ringtone needs media info of its own for the shadow player to play it: 5 s, with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /** Runs the countdown that CallPermissionsListener schedules and returns the call intent it sends. */
    private Intent countDownToCall() {
        Intent schedule = new Intent(RuntimeEnvironment.getApplication(), CallMediatorActivity.class);
        schedule.putExtra("timerForCall", 3000);
        // False marks a countdown before the call; true, as in the last test, marks the screen
        // shown after it.
        schedule.putExtra("isFromCallingAct", false);
        CallMediatorActivity mediator =
                Robolectric.buildActivity(CallMediatorActivity.class, schedule).setup().get();
        assertEquals(View.VISIBLE, mediator.findViewById(R.id.guide_textview).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00", mediator.hoursText.getText().toString());
        assertEquals("00", mediator.minutesText.getText().toString());
        assertEquals("01", mediator.secondsText.getText().toString());
        assertFalse(mediator.isFinishing());

        // 2 s more passes the 3000 ms mark, so the mediator starts the call screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent call = shadowOf(mediator).getNextStartedActivity();
        assertEquals(ReceiveVideoCall.class.getName(), call.getComponent().getClassName());
        assertEquals(clipPath, call.getStringExtra("videoUri"));
        assertTrue(mediator.isFinishing());
        return call;
    }

    /** Idles the main looper while java.util.Timer steps post to it, until the call screen finishes. */
    private static void idleUntilFinishing(ReceiveVideoCall call) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!call.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the call screen from the countdown's intent and answers it. */
    private static ReceiveVideoCall answer(Intent callIntent) {
        ReceiveVideoCall call = Robolectric.buildActivity(ReceiveVideoCall.class, callIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.ringtonePlayer.isPlaying());
        assertFalse(call.cameraProvider.registry.isEmpty());

        call.accept.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtonePlayer).getState());
        assertEquals(View.INVISIBLE, call.acceptDeclineLayout.getVisibility());
        assertEquals(View.VISIBLE, call.endCallButton.getVisibility());
        assertEquals(View.VISIBLE, call.callTimer.getVisibility());
        // Integer division: on a 1920 × 1080 screen the preview becomes 480 high and 360 wide.
        assertEquals(call.screenHeight / 4, call.cameraPreview.getLayoutParams().height);
        assertEquals(call.screenWidth / 3, call.cameraPreview.getLayoutParams().width);
        return call;
    }

    private static VideoCallFragment videoFragment(ReceiveVideoCall call) {
        return (VideoCallFragment) call.getSupportFragmentManager().findFragmentById(R.id.frame_receive_video_call);
    }

    /** After "call ending": the timed steps show "call ended", let camera and player go, reopen the mediator. */
    private static void assertCallCloses(ReceiveVideoCall call, VideoCallFragment fragment) throws InterruptedException {
        assertEquals(call.getString(R.string.call_ending), call.callTimerText.getText().toString());
        assertEquals(View.GONE, call.callTimer.getVisibility());
        // Steps posted from other threads arrive in real time, so the loop sleeps and idles again;
        // the 10 s deadline turns a hang into a failed assert.
        long deadline = System.currentTimeMillis() + 10000;
        while (!call.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(call.isFinishing());
        assertEquals(call.getString(R.string.call_ended), call.callTimerText.getText().toString());
        assertTrue(call.cameraProvider.registry.isEmpty());
        assertNull(fragment.player);
        assertNull(videoFragment(call));
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(CallMediatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromCallingAct", false));
        // Exactly one activity is started on closing.
        assertNull(shadowOf(call).getNextStartedActivity());
    }

    @Test
    public void countdownThenAcceptPlaysClipToItsEndAndEndsCall() throws Exception {
        ReceiveVideoCall call = answer(countDownToCall());
        VideoCallFragment fragment = videoFragment(call);
        assertEquals(clipPath, fragment.videoUri);
        assertEquals(3, fragment.player.playbackInfo.playbackState);

        // Still playing just before the clip's length has passed, ended right after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS - 700));
        assertEquals(View.VISIBLE, call.callTimer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertCallCloses(call, fragment);
    }

    @Test
    public void endButtonEndsCallBeforeClipEnds() throws Exception {
        ReceiveVideoCall call = answer(countDownToCall());
        VideoCallFragment fragment = videoFragment(call);

        call.endCallButton.performClick();
        assertCallCloses(call, fragment);
    }

    @Test
    public void aRecreatedVideoViewShowsTheRunningPlayer() {
        ReceiveVideoCall call = answer(countDownToCall());
        VideoCallFragment fragment = videoFragment(call);
        View first = fragment.playerView;
        // The fragment's view goes and comes back while the fragment and its player stay.
        call.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        call.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertNotSame(first, fragment.playerView);
        assertSame(fragment.player, fragment.playerView.player);
    }

    @Test
    public void leavingTheRingingScreenByBackStopsTheRing() {
        ActivityController<ReceiveVideoCall> controller = Robolectric.buildActivity(ReceiveVideoCall.class, countDownToCall()).setup();
        ReceiveVideoCall call = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.ringtonePlayer.isPlaying());

        call.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(call.isFinishing());
        // Back only finishes the screen; the ring is checked after the lifecycle has run through
        // destroy.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtonePlayer).getState());
    }

    @Test
    public void declineStopsRingAndFinishes() {
        Intent callIntent = countDownToCall();
        ReceiveVideoCall call = Robolectric.buildActivity(ReceiveVideoCall.class, callIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.ringtonePlayer.isPlaying());

        call.decline.performClick();
        // This is checked right after the click with no idle, and unlike ending a call, no
        // mediator is started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtonePlayer).getState());
        assertTrue(call.cameraProvider.registry.isEmpty());
        assertTrue(call.isFinishing());
        assertNull(videoFragment(call));
        assertNull(shadowOf(call).getNextStartedActivity());
    }

    @Test
    public void countdownShowsLoadedNativeAdAndPausesMusic() {
        Context context = RuntimeEnvironment.getApplication();
        // As TrackerActivity sets it up: the native-ad loader, and background music playing.
        NativeAdManager.instance = null;
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.loader = new AdLoader.Builder(context, NativeAdManager.adUnitId)
                .forNativeAd(new NativeLoadedListener(manager)).build();
        // The music track's raw resource URI needs its own media info for the shadow player: a 60
        // s track.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName()
                + "/" + ((SoundModel) App.sounds.get(0)).rawRes), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaManager.instance = null;
        MediaManager.selectAudio(context, 0);
        assertTrue(MediaManager.getInstance(context).mediaPlayer.isPlaying());

        Intent schedule = new Intent(context, CallMediatorActivity.class);
        // 60 s is long enough that the call never starts during this test.
        schedule.putExtra("timerForCall", 60000);
        schedule.putExtra("isFromCallingAct", false);
        ActivityController<CallMediatorActivity> controller =
                Robolectric.buildActivity(CallMediatorActivity.class, schedule).setup();
        shadowOf(Looper.getMainLooper()).idle();
        CallMediatorActivity mediator = controller.get();
        assertEquals(1, mediator.bignative.getChildCount());
        assertNotNull(findText(mediator.bignative, "Test Ad"));

        // Pausing the countdown screen pauses the music that was playing before it opened.
        controller.pause();
        assertFalse(MediaManager.getInstance(context).mediaPlayer.isPlaying());
    }

    @Test
    public void afterCallSingleTapShowsHintAndDoubleTapLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallMediatorActivity.class);
        intent.putExtra("isFromCallingAct", true);
        CallMediatorActivity mediator = Robolectric.buildActivity(CallMediatorActivity.class, intent).setup().get();
        assertEquals(View.GONE, mediator.findViewById(R.id.guide_textview).getVisibility());
        // A screen opened after a call runs no countdown.
        assertNull(mediator.countDownTimer);
        String hint = mediator.getString(R.string.double_tap_to_go_home);

        long t = SystemClock.uptimeMillis();
        touch(mediator, t, MotionEvent.ACTION_DOWN);
        touch(mediator, t + 50, MotionEvent.ACTION_UP);
        // The 400 ms wait lets the single tap be told apart from the first half of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNotNull(findText(mediator.getWindow().getDecorView(), hint));
        assertFalse(mediator.isFinishing());

        t = SystemClock.uptimeMillis();
        touch(mediator, t, MotionEvent.ACTION_DOWN);
        touch(mediator, t + 50, MotionEvent.ACTION_UP);
        // The second press follows 100 ms after the first release, close enough to form a double
        // tap.
        touch(mediator, t + 150, MotionEvent.ACTION_DOWN);
        touch(mediator, t + 200, MotionEvent.ACTION_UP);
        assertTrue(mediator.isFinishing());
    }

    private static void touch(CallMediatorActivity mediator, long time, int action) {
        MotionEvent event = MotionEvent.obtain(time, time, action, 100f, 100f, 0);
        mediator.mainLayout.dispatchTouchEvent(event);
        event.recycle();
    }

    private static TextView findText(View view, String text) {
        // getText returns a CharSequence that may be styled, so contentEquals compares the
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
