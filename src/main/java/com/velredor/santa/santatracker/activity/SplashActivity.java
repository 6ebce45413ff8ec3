/*
 * Runs the launch sequence. onCreate asks the consent platform for an update, and both its success
 * and its failure hand off to the same DispatchWrapper. continueLaunch either hands an app-open ad
 * load to AppOpenLoadCallback or goes straight to openNextScreen. openNextScreen picks the
 * language list or the home screen and finishes this activity. A main-thread Handler holds the
 * offline retry runnable, which onDestroy removes.
 */
package com.velredor.santa.santatracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ads.AppOpenLoadCallback;
import ads.AppOpenManager;
import app.santa.clicklisteners.HostActivity;
import app.santa.wrapper.DispatchWrapper;
import app.tasks.DispatchRunnable;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import consent.ConsentFlow;
import services.AppServices;

/**
 * Launcher screen: consent, then (when online) the app-open ad, then the next screen.
 */
public class SplashActivity extends HostActivity {
    public static int launchState;

    public Binding binding;
    /**
     * Bound to the main looper, so runnables posted here, such as retryRunnable, run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable retryRunnable;
    /**
     * Set by the first openNextScreen call. Any later call returns at once, so the next screen
     * starts and this activity finishes only once, whichever path gets there first.
     */
    public boolean nextScreenOpened;

    public static final class Binding {
        public TextView loadingText;
        public TextView loadingLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new Binding();
        binding.loadingText = findViewById(R.id.loadingText);
        // Both fields point at the same view.
        binding.loadingLabel = binding.loadingText;
        // Retries every 3 s while offline (DispatchRunnable kind 25), then continueLaunch().
        retryRunnable = new DispatchRunnable(25, this);
        // Consent first; the consent flow then starts the network check.
        final DispatchWrapper consentCallback = new DispatchWrapper(1, this);
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success the wrapper shows the consent form. A failed update skips the form and
        // completes ConsentFlow with the same wrapper, so the launch still goes on. The request is
        // not tagged as under the age of consent.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                consentCallback::showConsentForm,
                formError -> new ConsentFlow(consentCallback).onComplete());
    }

    @Override
    protected void onDestroy() {
        // Drops a pending retry so it cannot run after the activity is destroyed.
        handler.removeCallbacks(retryRunnable);
        super.onDestroy();
    }

    /** Online: show the app-open ad (it proceeds when it ends or fails), or go on at once. */
    public void continueLaunch() {
        AppOpenManager manager = AppOpenManager.instance;
        // With no manager instance, or with the splash ad turned off, there is no ad and the
        // launch goes on at once.
        if (manager == null || !App.showSplash) {
            openNextScreen();
            return;
        }
        AppServices splashHolder = new AppServices(0, this);
        splashHolder.host = this;
        // The manager keeps this holder while the ad loads or shows, and openNextScreen clears it
        // again.
        manager.splashHolder = splashHolder;
        binding.loadingText.setVisibility(View.VISIBLE);
        AppOpenAd.load(this, AppOpenManager.adUnitId, new AdRequest.Builder().build(), new AppOpenLoadCallback(manager, this));
    }

    /** First launch (no language chosen yet): the language list; otherwise the home screen. */
    public void openNextScreen() {
        if (nextScreenOpened) {
            return;
        }
        nextScreenOpened = true;
        if (AppOpenManager.instance != null) {
            AppOpenManager.instance.splashHolder = null;
        }
        Intent intent;
        // An empty stored "selected_local" value means no language has been picked yet.
        if (VideoPrefs.getString(this, "selected_local").isEmpty()) {
            intent = new Intent(this, LanguageListActivity.class);
            intent.putExtra("isFirstLaunch", true);
        } else {
            intent = new Intent(this, TrackerActivity.class);
            intent.putExtra("isFromSplash", true);
        }
        startActivity(intent);
        // Finishing takes the splash off the back stack, so back from the next screen does not
        // return here.
        finish();
    }
}
