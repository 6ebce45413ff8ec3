/*
 * Builds the home screen and starts its background work in onCreate: a countdown timer to
 * Christmas Eve, a native ad, a Play in-app review request and a Play in-app update check. All
 * menu buttons use MenuClickListener and differ only in the integer passed in. Back goes to
 * onExitRequested, which shows the rating dialog until "IsRate" is stored and the exit sheet after
 * that. onDestroy stops what onCreate left running: the countdown timer and the install-state
 * listener, whichever was created.
 */
package com.velredor.santa.santatracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.github.jinatonic.confetti.ConfettiManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;
import com.velredor.santa.santatracker.santacall.CallCountdownTimer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import views.AdSlot;

import storage.LocationStore;
import updates.UpdateListener;

/**
 * Home screen: countdown to Christmas and the main menu.
 */
public class TrackerActivity extends HostActivity {
    /**
     * Request code passed to the flexible update flow.
     */
    public static int updateRequestCode = 1001;

    public Binding binding;
    /**
     * The last value from the rating bar, cut down to an int, so 3.5 stars gives 3. It is kept on
     * the activity, which is passed to the submit handler.
     */
    public int rating;
    /**
     * Taken once in onCreate. startCountdown measures from this instant, not from the moment it
     * runs.
     */
    public long currentMillis;
    public long remainingMillis;
    public NumberFormat numberFormat;
    /**
     * The ConfettiManager instances that beforeNavigate terminates and then clears.
     */
    public ArrayList<ConfettiManager> runningTasks = new ArrayList<>();
    public ActivityResultLauncher<Intent> languageLauncher;
    public LocationStore locationStore;
    public UpdateListener trackerListener;
    public CallCountdownTimer countdownTimer;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installListener;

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
        // At least two digits, so 5 shows as "05".
        numberFormat.setMinimumIntegerDigits(2);
        currentMillis = System.currentTimeMillis();
        // Registered in onCreate because the Activity Result API only accepts registration before
        // the activity starts. A RESULT_OK from the launched screen rebuilds this activity.
        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                recreate();
            }
        });
        // All eight buttons share one listener class; only the integer tells their actions apart.
        findViewById(R.id.trackSantaBtn).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.coloringBtn).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.santaCallBtn).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.shareAppBtn).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.moreGamesBtn).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.consentBtn).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.paletteBtn).setOnClickListener(new MenuClickListener(this, 6));
        findViewById(R.id.settingsBtn).setOnClickListener(new MenuClickListener(this, 7));
        startCountdown();
        loadNativeAd();
        requestReview();
        checkForUpdate();
        // Registered with this activity as its owner, so it goes away when the activity is
        // destroyed. Until then, every back press goes to onExitRequested instead of finishing the
        // activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onExitRequested();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is null when startCountdown returned early on Christmas Eve.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Both stay null unless the update check found a flexible update.
        if (appUpdateManager != null && installListener != null) {
            appUpdateManager.unregisterListener(installListener);
        }
        super.onDestroy();
    }

    /** Counts down to Christmas Eve (this year's, or next year's once it has passed). */
    public void startCountdown() {
        Calendar christmasEve = Calendar.getInstance();
        christmasEve.setTimeInMillis(currentMillis);
        // Midnight at the start of December 24, in the device's default time zone.
        christmasEve.set(christmasEve.get(Calendar.YEAR), Calendar.DECEMBER, 24, 0, 0, 0);
        // Some worked cases. On December 1 the countdown runs 23 days. At 10:00 on December 24 the
        // eve is 10 h old, under 24 h, so the display shows zero. On December 26 the date rolls
        // over to next year's eve.
        if (christmasEve.getTimeInMillis() <= currentMillis) {
            // All through Christmas Eve, while the map tracks Santa, the countdown stays at zero.
            if (currentMillis - christmasEve.getTimeInMillis() < 24 * 3600000L) {
                onCountdownFinished();
                return;
            }
            christmasEve.add(Calendar.YEAR, 1);
        }
        // Passes the milliseconds left until the eve.
        countdownTimer = new CallCountdownTimer(this, christmasEve.getTimeInMillis() - currentMillis, 1);
        countdownTimer.start();
    }

    /** The native ad under the menu; the shared loader is built here on first use. */
    public void loadNativeAd() {
        NativeAdManager manager = NativeAdManager.getInstance();
        // The loader lives on the singleton, so only the first call builds it and later calls
        // reuse it along with its listener.
        if (manager.loader == null) {
            manager.loader = new AdLoader.Builder(this, NativeAdManager.adUnitId).forNativeAd(new NativeLoadedListener(manager)).build();
        }
        LinearLayout adContainer = findViewById(R.id.adContainer);
        manager.requestAd(new MultiTypeHolder(7, new AdSlot(adContainer), this, false), true);
    }

    /** Back: the rating dialog until the user has rated, then the exit sheet. */
    public void onExitRequested() {
        // The preference defaults to false, so the rating dialog keeps coming first until "IsRate"
        // is stored as true.
        if (!VideoPrefs.getBoolean(this, "IsRate", false)) {
            View view = getLayoutInflater().inflate(R.layout.rate_dialog, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
            RatingBar ratingBar = view.findViewById(R.id.rateRatingBar);
            // Fires on every change, and the float rating is cast down to an int.
            ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> rating = (int) value);
            view.findViewById(R.id.rateSubmit).setOnClickListener(new ClickHandler(4, this, dialog));
            dialog.show();
            return;
        }
        // Shown once the user has rated. "Yes" goes to ClickHandler with the sheet, and "no" only
        // closes it.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.exit_sheet);
        sheet.findViewById(R.id.exitYes).setOnClickListener(new ClickHandler(3, this, sheet));
        sheet.findViewById(R.id.exitNo).setOnClickListener(v -> sheet.dismiss());
        sheet.show();
    }

    /** Stops the screen's background work before another screen opens. */
    public void beforeNavigate() {
        for (ConfettiManager task : runningTasks) {
            task.terminate();
        }
        // Cleared so a later call does not terminate the same managers again.
        runningTasks.clear();
    }

    /** Christmas Eve has come: the countdown shows zero. */
    public void onCountdownFinished() {
        // Each field shows "00" through the two-digit format.
        binding.daysText.setText(numberFormat.format(0));
        binding.hoursText.setText(numberFormat.format(0));
        binding.minutesText.setText(numberFormat.format(0));
        binding.secondsText.setText(numberFormat.format(0));
    }

    /** Play in-app review: asks for the review info, then shows the review; a failure is only logged. */
    public void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        // The review flow can only launch once requestReviewFlow has returned its ReviewInfo, so
        // the launch waits inside the completion listener.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewManager.launchReviewFlow(this, task.getResult());
                return;
            }
            Log.e("In-AppReview-Excep", String.valueOf(task.getException()));
        });
    }

    /** Play in-app update: a flexible update when one is available; DOWNLOADED installs it. */
    public void checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Nothing happens unless an update is available and the flexible type is allowed for
            // it.
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                return;
            }
            installListener = state -> {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    onUpdateDownloaded();
                }
            };
            // Registered before the flow starts, so a DOWNLOADED state reached during the flow
            // still reaches onUpdateDownloaded.
            appUpdateManager.registerListener(installListener);
            try {
                // Starting the flow can throw SendIntentException. That is only logged, and the
                // listener stays registered until onDestroy.
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, updateRequestCode);
            } catch (android.content.IntentSender.SendIntentException e) {
                Log.e("In-AppUpdate-Excep", String.valueOf(e));
            }
        });
    }

    /** A flexible in-app update has been downloaded: install it. */
    public void onUpdateDownloaded() {
        // For a flexible update, completeUpdate installs the download and restarts the app.
        appUpdateManager.completeUpdate();
    }
}
