/*
 * Drives LanguageListActivity through its two entry paths. A first launch saves the tapped
 * language and starts TrackerActivity; the settings path saves and returns RESULT_OK, or restarts
 * home in a new task when the choice reads right to left. The tests read the "selected_local" and
 * "local" keys the activity writes, and tap rows as a user would, finding each by the language
 * name it shows.
 */
package com.velredor.santa.santatracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LanguageListActivityTest {

    /**
     * The preferences file the activity writes; tests seed it or read it back through here.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("santa_prefs", Context.MODE_PRIVATE);
    }

    /** Opens the list with the intent SplashActivity (first launch) or the settings dialog sends. */
    static LanguageListActivity open(boolean firstLaunch) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageListActivity.class);
        if (firstLaunch) {
            // The extra is set only for a first launch; without it the activity takes the settings
            // path.
            intent.putExtra("isFirstLaunch", true);
        }
        LanguageListActivity activity = Robolectric.buildActivity(LanguageListActivity.class, intent).setup().get();
        // One second of main-looper time lets the list bind its rows before a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    static void tap(LanguageListActivity activity, String language) {
        // Linear search by displayed name; a name not in the list runs past the end and throws.
        int position = 0;
        while (!activity.languages.get(position).getLanguage().name.equals(language)) {
            position++;
        }
        RecyclerView list = activity.findViewById(R.id.languageList);
        // Scrolling and idling make sure the row has a view holder, since
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row itself is the TextView, so this confirms the tap lands on the intended language.
        assertEquals(language, ((TextView) row).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchTapSavesTheLanguageAndOpensHome() {
        LanguageListActivity activity = open(true);
        tap(activity, "Deutsch");

        // Both keys get the same language code.
        assertEquals("de", prefs().getString("selected_local", null));
        assertEquals("de", prefs().getString("local", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackerActivity.class.getName(), next.getComponent().getClassName());
        // Default true, so this passes only if the activity sends the extra as false.
        assertFalse(next.getBooleanExtra("isFromSplash", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapFromSettingsSavesTheLanguageAndReturnsOk() {
        // Seeded with English so the tap is a change from a saved language.
        prefs().edit().putString("selected_local", "en").putString("local", "en").commit();
        LanguageListActivity activity = open(false);
        tap(activity, "Français");

        assertEquals("fr", prefs().getString("selected_local", null));
        assertEquals("fr", prefs().getString("local", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The settings path reports back through its result and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void switchingToARightToLeftLanguageRestartsHome() {
        prefs().edit().putString("selected_local", "en").putString("local", "en").commit();
        LanguageListActivity activity = open(false);
        tap(activity, "العربية");

        assertEquals("ar", prefs().getString("local", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackerActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK replaces the whole task; building home from this intent checks
        // that right-to-left layout takes effect.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        TrackerActivity home = Robolectric.buildActivity(TrackerActivity.class, next).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void backLeavesWithoutSaving() {
        LanguageListActivity activity = open(false);
        // The back button finishes the list without writing a language.
        activity.findViewById(R.id.languageBack).performClick();

        assertTrue(activity.isFinishing());
        assertFalse(prefs().contains("selected_local"));
    }
}
