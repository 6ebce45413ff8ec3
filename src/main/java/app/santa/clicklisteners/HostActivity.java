package app.santa.clicklisteners;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.VideoPrefs;

import java.util.Locale;

/**
 * Base of the app's screens: each one opens in the language chosen in the language list
 * (pref "local").
 */
public class HostActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        String code = VideoPrefs.getString(base, "local");
        // No stored language, so the base context and the device language stay as they are.
        if (code == null || code.isEmpty()) {
            super.attachBaseContext(base);
            return;
        }
        Locale locale = new Locale(code);
        // Also sets the process default, so Locale-based formatting matches the resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Direction follows the locale, so "ar", "fa" and "iw" lay out right to left.
        configuration.setLayoutDirection(locale);
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }
}
