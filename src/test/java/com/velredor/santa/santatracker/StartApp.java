package com.velredor.santa.santatracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.activity.LanguageListActivity;
import com.velredor.santa.santatracker.activity.TrackerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.time.Duration;

/**
 * The start command (README "Start"): boots the app as Android does on an online device, with
 * the manifest's Application and its MAIN/LAUNCHER activity, follows each activity it starts and
 * prints each screen's visible text. Database rows come from stubs/sample-database.json.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("santa.database.json", new File("stubs/sample-database.json").getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
        System.out.println("Application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<?> screen = Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + screen.getSimpleName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
            print(activity.getWindow().getDecorView());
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
        assertTrue(activity instanceof TrackerActivity);
    }

    static void print(View view) {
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
