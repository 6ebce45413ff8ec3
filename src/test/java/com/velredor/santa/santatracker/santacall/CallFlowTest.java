package com.velredor.santa.santatracker.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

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

import helpers.TrackingCrypto;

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
        clip.setId("42");
        TrackingCrypto.selectedVideo = clip;
        File file = new File(App.instance.processName, "42.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        clipPath = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(clipPath,
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(CLIP_MS));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /** Runs the countdown that CallPermissionsListener schedules and returns the call intent it sends. */
    private Intent countDownToCall() {
        Intent schedule = new Intent(RuntimeEnvironment.getApplication(), CallMediatorActivity.class);
        schedule.putExtra("timerForCall", 3000);
        schedule.putExtra("isFromCallingAct", false);
        CallMediatorActivity mediator =
                Robolectric.buildActivity(CallMediatorActivity.class, schedule).setup().get();
        assertEquals(View.VISIBLE, mediator.findViewById(R.id.guide_textview).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00", mediator.hoursText.getText().toString());
        assertEquals("00", mediator.minutesText.getText().toString());
        assertEquals("01", mediator.secondsText.getText().toString());
        assertFalse(mediator.isFinishing());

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

    @Test
    public void countdownThenAcceptPlaysClipAndEndsCall() throws Exception {
        Intent callIntent = countDownToCall();
        ActivityController<ReceiveVideoCall> controller =
                Robolectric.buildActivity(ReceiveVideoCall.class, callIntent).setup();
        ReceiveVideoCall call = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.r.isPlaying());
        assertFalse(call.cameraProvider.registry.isEmpty());

        call.accept.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.r).getState());
        assertEquals(View.INVISIBLE, call.acceptDeclineLayout.getVisibility());
        assertEquals(View.VISIBLE, call.endCallButton.getVisibility());
        assertEquals(View.VISIBLE, call.callTimer.getVisibility());
        assertEquals(call.screenHeight / 4, call.cameraPreview.getLayoutParams().height);
        assertEquals(call.screenWidth / 3, call.cameraPreview.getLayoutParams().width);
        VideoCallFragment fragment = (VideoCallFragment)
                call.getSupportFragmentManager().findFragmentById(R.id.frame_receive_video_call);
        assertEquals(clipPath, fragment.videoUri);
        assertEquals(3, fragment.player.playbackInfo.playbackState);
        assertEquals(View.VISIBLE, call.callTimer.getVisibility());

        // The clip ends: "call ending", then the timed end steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS));
        assertEquals(call.getString(R.string.call_ending), call.callTimerText.getText().toString());
        assertEquals(View.GONE, call.callTimer.getVisibility());
        idleUntilFinishing(call);

        assertTrue(call.isFinishing());
        assertEquals(call.getString(R.string.call_ended), call.callTimerText.getText().toString());
        assertTrue(call.cameraProvider.registry.isEmpty());
        assertNull(fragment.player);
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(CallMediatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromCallingAct", false));
    }

    @Test
    public void declineStopsRingAndFinishes() {
        Intent callIntent = countDownToCall();
        ReceiveVideoCall call = Robolectric.buildActivity(ReceiveVideoCall.class, callIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.r.isPlaying());

        call.decline.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.r).getState());
        assertTrue(call.cameraProvider.registry.isEmpty());
        assertTrue(call.isFinishing());
        assertNull(call.getSupportFragmentManager().findFragmentById(R.id.frame_receive_video_call));
    }
}
