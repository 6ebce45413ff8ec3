/*
 * Shows an incoming video call. onCreate binds the views, starts the default ringtone looping on
 * the ring stream and records the screen size. It then requests a shared camera provider, applies
 * a camera selection step to it and hands the result to DispatchTask. The accept, decline and
 * end-call buttons get CallActionClickListener with indices 0, 1 and 2. stopRingtone and onDestroy
 * both end the ringtone player, and onPause pauses all media through MediaManager.
 */
package com.velredor.santa.santatracker.santacall;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velredor.santa.santatracker.R;

import java.io.IOException;

import adapters.AsyncAdapter;
import media.MediaManager;
import app.santa.clicklisteners.HostActivity;
import callbacks.TaskCallback;
import camera.CameraHolder;
import chain.ChainedResult;
import chain.ResultListener;
import chain.ResultOps;
import common.InitCallback;
import concurrent.AsyncResult;
import executors.DirectExecutor;
import executors.ExecutorProvider;
import functions.ProviderFunction;
import options.SelectorOptions;
import provider.CameraProvider;
import provider.ProviderState;
import selection.CameraSelection;
import tasks.ConfigSource;
import app.tasks.DispatchTask;

public class ReceiveVideoCall extends HostActivity {
    public static int INITIAL_STATE;
    public int screenHeight;
    public int screenWidth;
    public Button accept;
    public Button decline;
    /**
     * URI of the system default ringtone, which is fed to ringtonePlayer.
     */
    public Uri alert;
    public MediaPlayer ringtonePlayer;
    public LinearLayout acceptDeclineLayout;
    /**
     * String value of the "videoUri" extra; it is null when the intent does not carry one.
     */
    public String videoUri;
    public FloatingActionButton endCallButton;
    public Chronometer callTimer;
    public TextView callTimerText;
    public PreviewView cameraPreview;
    public CameraProvider cameraProvider;
    /**
     * Stops the ring if it plays and releases the player; a released player is never reused.
     */
    public final void stopRingtone() {
        // Calls on a player in the wrong state, such as one already released, throw
        // IllegalStateException; the exception is printed and ignored here.
        try {
            if (ringtonePlayer.isPlaying()) {
                ringtonePlayer.stop();
            }
            ringtonePlayer.release();
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaManager.getInstance(getApplicationContext());
        MediaManager.pauseAll();
    }

    // A screen left without an answer stops ringing.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ringtonePlayer.release();
    }

    public FrameLayout receiveCallFrame;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.receive_video_call);
        accept = findViewById(R.id.video_call_accept_button);
        decline = findViewById(R.id.video_call_decline_button);
        // Looked up before the player exists; setDataSource uses it below.
        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtonePlayer = new MediaPlayer();
        acceptDeclineLayout = findViewById(R.id.linearLayout_accept_decline_video);
        endCallButton = findViewById(R.id.endVideoCall_fab);
        callTimer = findViewById(R.id.videoCall_crono);
        callTimerText = findViewById(R.id.VideoCall_crono_tv);
        receiveCallFrame = findViewById(R.id.frame_receive_video_call);
        cameraPreview = findViewById(R.id.previewView);
        // COMPATIBLE makes PreviewView render through a TextureView instead of a SurfaceView.
        cameraPreview.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
        videoUri = getIntent().getStringExtra("videoUri");
        // setAudioStreamType must come before prepare for the stream to take effect, and prepare,
        // which is synchronous, must come before start. Any failure is printed and the screen
        // carries on without ringing.
        try {
            ringtonePlayer.setDataSource(this, alert);
            ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // Looping keeps the ring going until the player is stopped or released.
            ringtonePlayer.setLooping(true);
            ringtonePlayer.prepare();
            ringtonePlayer.start();
        } catch (IOException | IllegalArgumentException | IllegalStateException |
                 SecurityException e) {
            e.printStackTrace();
        }
        // Pixel size of the default display, stored in screenHeight and screenWidth.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // The camera provider is created only once and shared afterwards
        ProviderState state = CameraHolder.shared.state;
        AsyncResult providerResult;
        // Holding the lock makes the null check and the assignment of state.pending one step, so
        // callers that arrive at the same time cannot both start an initialization.
        synchronized (state.lock) {
            providerResult = (ChainedResult) state.pending;
            if (providerResult == null) {
                // The config from this ConfigSource is stored on the shared state before the chain
                // is built.
                ConfigSource configSource = new ConfigSource(this, null);
                state.config = configSource.config;
                ChainedResult initChain = ChainedResult.from((AsyncResult) state.initTask);
                ProviderFunction providerFunction = new ProviderFunction(8, configSource);
                // Chains the shared init task into providerFunction, using the executor from
                // ExecutorProvider.direct().
                ChainedResult pending = ResultOps.transform(initChain, new AsyncAdapter(1, providerFunction), ExecutorProvider.direct());
                state.pending = pending;
                InitCallback initCallback = new InitCallback(state, configSource, this, 3);
                DirectExecutor directExecutor = ExecutorProvider.direct();
                // InitCallback receives the shared state, the config source and this activity, and
                // is attached as a listener on the pending result.
                pending.addListener(new ResultListener(0, pending, initCallback), directExecutor);
                // The caller that builds the chain gets ResultOps.guard(pending); later callers
                // get the stored pending value itself.
                providerResult = ResultOps.guard(pending);
            }
        }
        SelectorOptions selectorOptions = new SelectorOptions(6);
        CameraSelection cameraSelection = new CameraSelection(selectorOptions);
        DirectExecutor executor = ExecutorProvider.direct();
        // The CameraSelection built from SelectorOptions(6) is applied to the provider result
        // through TaskCallback.
        ChainedResult resultFuture = ResultOps.transform(providerResult, new TaskCallback(12, cameraSelection), executor);
        // The camera is bound on the main thread once the provider is ready
        resultFuture.addListener(new DispatchTask(12, this, resultFuture), (new Handler(Looper.getMainLooper()))::post);

        // Each listener holds this activity; the index tells CallActionClickListener which button
        // it serves.
        accept.setOnClickListener(new CallActionClickListener(this, 0));
        decline.setOnClickListener(new CallActionClickListener(this, 1));
        endCallButton.setOnClickListener(new CallActionClickListener(this, 2));
    }


}
