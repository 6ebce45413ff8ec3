package com.velredor.santa.santatracker;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers
 * when the app's process starts (androidx.startup's provider starts the process lifecycle).
 */
public final class AndroidHost {

    /**
     * Run at the start of a test, before any activity or the app's lifecycle is used.
     */
    public static void createProviders() throws Exception {
        // Each test stands for a new process, where androidx.startup has run no initializer yet.
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        // A null instance makes androidx.startup build a new AppInitializer and run its
        // initializers again.
        startup.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS is needed to fill providers; each provider is created from its manifest
        // entry, with its authority.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        // FileProvider keeps the paths it read for the process; this JVM outlives the test's
        // process, so they go with it.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }
}
