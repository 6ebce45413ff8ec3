package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velredor.santa.santatracker.santacall.VideoModel;

// Preferences of the Santa call: the chosen delay, the chosen clip's id and the clip itself.
public class AppPrefs {
    /**
     * Shared by every caller; null until init runs, either directly or from the first get or put.
     */
    public static SharedPreferences preferences;

    public static void init(Context context) {
        // Uses the application context, so the static field keeps no activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("santa_call", Context.MODE_PRIVATE);
    }

    // The chosen clip, or null when none was chosen.
    public static VideoModel getSavedVideo(Context context) {
        // Callers need not call init first; the first access opens the file.
        if (preferences == null) {
            init(context);
        }
        String json = preferences.getString("savedVideo", null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, VideoModel.class);
    }

    // Keeps the clip chosen for the call.
    public static void play(Context context, VideoModel model) {
        if (preferences == null) {
            init(context);
        }
        preferences.edit().putString("savedVideo", new Gson().toJson(model)).apply();
    }
}
