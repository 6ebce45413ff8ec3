package com.velredor.santa.santatracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import ads.NativeAdManager;
import ads.NativeLoadedListener;
import app.events.MultiTypeHolder;
import app.santa.clicklisteners.HostActivity;
import app.santa.clicklisteners.MenuClickListener;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;
import com.velredor.santa.santatracker.santacall.CallCountdownTimer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import views.AdSlot;

import jobs.RunningTask;
import storage.LocationStore;
import updates.UpdateListener;

/**
 * Home screen: countdown to Christmas and the main menu.
 */
public class TrackerActivity extends HostActivity {
    public static int updateRequestCode;

    public Binding binding;
    public int rating;
    public long currentMillis;
    public long remainingMillis;
    public NumberFormat numberFormat;
    public ArrayList<RunningTask> runningTasks = new ArrayList<>();
    public ActivityResultLauncher<Intent> languageLauncher;
    public LocationStore locationStore;
    public UpdateListener trackerListener;
    public CallCountdownTimer countdownTimer;

    public static final class Binding {
        public TextView daysText;
        public TextView hoursText;
        public TextView minutesText;
        public TextView secondsText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker);
        binding = new Binding();
        binding.daysText = findViewById(R.id.daysText);
        binding.hoursText = findViewById(R.id.hoursText);
        binding.minutesText = findViewById(R.id.minutesText);
        binding.secondsText = findViewById(R.id.secondsText);
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumIntegerDigits(2);
        currentMillis = System.currentTimeMillis();
        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                recreate();
            }
        });
        findViewById(R.id.trackSantaBtn).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.coloringBtn).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.santaCallBtn).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.shareAppBtn).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.moreGamesBtn).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.settingsBtn).setOnClickListener(new MenuClickListener(this, 7));
        startCountdown();
        loadNativeAd();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onExitRequested();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Counts down to Christmas Eve (this year's, or next year's once it has passed). */
    public void startCountdown() {
        Calendar christmasEve = Calendar.getInstance();
        christmasEve.set(christmasEve.get(Calendar.YEAR), Calendar.DECEMBER, 24, 0, 0, 0);
        if (christmasEve.getTimeInMillis() <= currentMillis) {
            christmasEve.add(Calendar.YEAR, 1);
        }
        countdownTimer = new CallCountdownTimer(this, christmasEve.getTimeInMillis() - currentMillis, 1);
        countdownTimer.start();
    }

    /** The native ad under the menu; the shared loader is built here on first use. */
    public void loadNativeAd() {
        NativeAdManager manager = NativeAdManager.getInstance();
        if (manager.loader == null) {
            manager.loader = new AdLoader.Builder(this, NativeAdManager.adUnitId).forNativeAd(new NativeLoadedListener(manager)).build();
        }
        LinearLayout adContainer = findViewById(R.id.adContainer);
        manager.requestAd(new MultiTypeHolder(7, new AdSlot(adContainer), this, false), true);
    }

    /** Back: the rating dialog until the user has rated, then the exit sheet. */
    public void onExitRequested() {
        if (!VideoPrefs.getBoolean(this, "IsRate", false)) {
            View view = getLayoutInflater().inflate(R.layout.rate_dialog, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
            RatingBar ratingBar = view.findViewById(R.id.rateRatingBar);
            ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> rating = (int) value);
            view.findViewById(R.id.rateSubmit).setOnClickListener(new ClickHandler(4, this, dialog));
            dialog.show();
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.exit_sheet);
        sheet.findViewById(R.id.exitYes).setOnClickListener(new ClickHandler(3, this, sheet));
        sheet.findViewById(R.id.exitNo).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
    }

    /** Stops the screen's background work before another screen opens. */
    public void beforeNavigate() {
        for (RunningTask task : runningTasks) {
            task.cancel();
        }
        runningTasks.clear();
    }

    /** Christmas Eve has come: the countdown shows zero. */
    public void onCountdownFinished() {
        binding.daysText.setText(numberFormat.format(0));
        binding.hoursText.setText(numberFormat.format(0));
        binding.minutesText.setText(numberFormat.format(0));
        binding.secondsText.setText(numberFormat.format(0));
    }

    /** A flexible in-app update has been downloaded: install it. */
    public void onUpdateDownloaded() {
        com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).completeUpdate();
    }
}
