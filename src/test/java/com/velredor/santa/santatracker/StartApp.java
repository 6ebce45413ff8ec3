package com.velredor.santa.santatracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velredor.santa.santatracker.activity.LanguageListActivity;
import com.velredor.santa.santatracker.activity.TrackerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.time.Duration;

import media.MediaManager;

/**
 * The start command (README "Start"): boots the app as Android does on an online device, with
 * the manifest's Application and its MAIN/LAUNCHER activity, follows each activity it starts and
 * prints each screen's visible text. Database rows come from stubs/sample-database.json.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resolved against the working directory, so the run must start from the module root.
        System.setProperty("santa.database.json", new File("stubs/sample-database.json").getAbsolutePath());
        // Before the launch, so the lifecycle observer and file paths exist as on a device.
        AndroidHost.createProviders();
        // The device's media player: each sound lasts a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as having internet, so the app takes its online paths.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
        System.out.println("Application: " + app.getClass().getName());

        // The launch intent names the MAIN/LAUNCHER activity; the loop follows started activities
        // until none is started.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        Activity activity = null;
        while (intent != null) {
            Class<?> next = Class.forName(intent.getComponent().getClassName());
            // As on a device, the screen that opens another pauses first and stops once it shows.
            ActivityController<? extends Activity> previous = screen;
            if (previous != null) {
                previous.pause();
            }
            screen = Robolectric.buildActivity(next.asSubclass(Activity.class), intent).setup();
            if (previous != null) {
                previous.stop();
            }
            activity = screen.get();
            // Three seconds of main-looper time let delayed posts, such as splash timers and ad
            // callbacks, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + next.getSimpleName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
            print(activity.getWindow().getDecorView());
            // Reading the next started intent consumes it, so each screen's start is handled once.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && activity instanceof LanguageListActivity) {
                // A first launch waits for the user's language: tap the first row.
                RecyclerView list = activity.findViewById(R.id.languageList);
                System.out.println("(tap: " + ((TextView) list.getChildAt(0)).getText() + ")");
                list.getChildAt(0).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        // The chain must end on the home screen, or the run fails.
        assertTrue(activity instanceof TrackerActivity);

        // The Home key, and back to the app, twice: the process goes to the background and
        // returns; a return shows the app-open ad that has loaded since the splash.
        for (int i = 0; i < 2; i++) {
            // Read before Home: once shown, the ad is replaced in the manager by a fresh load.
            AppOpenAd loaded = ((App) app).appOpenAdManager.appOpenAd;
            screen.pause().stop();
            // One second is past the 700 ms background delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("(Home) music playing: " + musicPlaying(app));
            screen.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("(back) app-open ad shown: " + (loaded != null && loaded.shown ? loaded.adUnitId : "none")
                    + "; music playing: " + musicPlaying(app));
        }
        // Leaves the process in the background, as after a last Home press.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean musicPlaying(Application app) {
        MediaPlayer player = MediaManager.getInstance(app).mediaPlayer;
        // No player has been created yet when this is null.
        return player != null && player.isPlaying();
    }

    static void print(View view) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
