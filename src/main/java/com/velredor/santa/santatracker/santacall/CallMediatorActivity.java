/*
 * Shows a waiting screen before the call. When it is not opened from the calling screen, it shows
 * a guide text and runs CallCountdownTimer for the delay passed in the "timerForCall" extra.
 * Otherwise it hides the guide and passes touches on the main layout to CallTouchListener. A
 * native ad is requested only when a remote flag allows it. Pausing the screen pauses all media,
 * and destroying it cancels any running countdown.
 */
package com.velredor.santa.santatracker.santacall;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import java.text.DecimalFormat;

import ads.NativeAdManager;
import media.MediaManager;
import app.santa.clicklisteners.HostActivity;
import app.notify.MapHolder;

public class CallMediatorActivity extends HostActivity  {
    public TextView hoursText, minutesText, secondsText;
    public CountDownTimer countDownTimer;
    /**
     * Pads a number to two digits: 7 becomes "07" and 12 stays "12".
     */
    public final DecimalFormat twoDigitFormat = new DecimalFormat("00");
    public boolean isFromCalling;
    public RelativeLayout mainLayout;
    /**
     * Set to true in onPause and back to false in onResume.
     */
    public boolean isPaused = false;
    public GestureDetector gestureDetector;
    public LinearLayout bignative;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.santa_activity_call_mediator);
        bignative = findViewById(R.id.bignative);
        // Remote boolean gate for the native ad; when it is false, the bignative container is left
        // as the layout defines it.
        if (App.firebaseHelper.getBoolean("com_velredor_santa_santatracker_call_mediator_native")) {

            NativeAdManager.getInstance().requestAd(new MapHolder(6, this), true);

        }

        // Defaults to false, so a plain launch takes the countdown path.
        isFromCalling = getIntent().getBooleanExtra("isFromCallingAct", false);
        mainLayout = findViewById(R.id.call_mediator_main_layout);
        TextView dialog = findViewById(R.id.guide_textview);
        hoursText = findViewById(R.id.txt_hours);
        minutesText = findViewById(R.id.txt_minutes);
        secondsText = findViewById(R.id.txt_sec);
         gestureDetector = new GestureDetector(this, new CallGestureListener(0, this));
        if (!isFromCalling) {
            dialog.setVisibility(View.VISIBLE);
            // The int extra is widened to long; if the extra is absent, the duration is -1.
            long timeInMillis = getIntent().getIntExtra("timerForCall", -1);
             // start() returns the timer itself, so the field holds the running instance that
             // onDestroy cancels.
             countDownTimer = new CallCountdownTimer(this, timeInMillis, 0).start();

        }else {
            dialog.setVisibility(View.GONE);
            // No countdown is created on this path, so countDownTimer stays null, which onDestroy
            // checks for.
            mainLayout.setOnTouchListener(new CallTouchListener(this, 0));
        }
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onPause() {
        // getInstance runs first with the application context and its result is discarded;
        // pauseAll is then called statically.
        MediaManager.getInstance(getApplicationContext());
        MediaManager.pauseAll();
        isPaused = true;
        super.onPause();
    }
    @Override
    public final void onResume() {
        isPaused = false;
        super.onResume();
    }
}
