/*
 * Application subclass whose startup runs in two stages: attachBaseContext installs multidex when
 * the VM lacks native support, and onCreate then gives each secondary process its own WebView data
 * directory, obtains the Realtime Database root, initializes Fresco and remote config, and sets up
 * the ad manager, memory cache and sound list. Remote config feeds the static showSplash flag. The
 * app registers itself for activity callbacks to track the current activity and observes the
 * process lifecycle. On each return to the foreground it uses that activity to show or load an
 * app-open ad and to resume media, and it pauses media in the background.
 */
package com.velredor.santa.santatracker;

import app.tasks.StringFormat;
import app.tasks.DispatchRunnable;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.d_2;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.measurement.e5_2;
import com.velredor.santa.santatracker.drwaing.SoundModel;

import configcore.ConfigSnapshot;
import configcore.FetchManager;

import continuations.ResultContinuation;

import database.ConditionalEvent;
import database.DatabaseComponent;
import database.DatabaseInitException;
import database.DatabaseNode;

import executors.ImmediateExecutor;

import fetching.FetchContinuation;

import firebase.AppRegistry;

import ads.AppOpenManager;
import helpers.TrackingCrypto;

import listeners.AdCompleteListener;

import media.MediaManager;

import multidex.MultiDexInstaller;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import na.y_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

import urls.DatabaseUrl;
import urls.UrlUtils;

public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static App instance;
    /**
     * Root reference of the Realtime Database, assigned once in onCreate.
     */
    public static DatabaseNode database;

    /**
     * Overwritten in onCreate with the negation of a remote config flag; onMoveToForeground only
     * shows a ready ad while this is true.
     */
    public static boolean showSplash = true;
    public static boolean adsEnabled = true;
    public static boolean splashAdShown = false;

    /**
     * Filled in onCreate with nine SoundModel entries in a fixed order.
     */
    public static ArrayList sounds;
    /**
     * Written on activity start when no ad is showing and on every resume; each activity destroy
     * callback sets it to null, whichever activity is destroyed.
     */
    public Activity currentActivity;
    public AppOpenManager appOpenAdManager;
    public String processName;

    /**
     * Runs before onCreate, so the secondary dex files are installed before any onCreate code
     * loads classes.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        if (MultiDexInstaller.vmHasMultidexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        // Any failure during the install is rethrown as a RuntimeException that carries only the
        // message, which stops the application from starting.
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                // A failing getApplicationInfo is treated as a test context, and the install is
                // skipped without an error.
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        // Logged only when the install actually runs; the two early returns skip it.
        Log.i("MultiDex", "install done");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);

        // From Android 9, processes of one app may not share a WebView data directory. The code
        // finds this process's name by matching its pid; only a process whose name differs from
        // the package name gets a suffix, so the main process keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

            String processName = null;
            // If the running-process list is null or holds no match, processName stays null and no
            // suffix is set.
            if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
                    if (process != null && process.pid == Process.myPid()) {
                        processName = process.processName;
                        break;
                    }
                }
            }
            String applicationPackageName = getPackageName();
            if (processName != null && !applicationPackageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        instance = this;
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Makes onMoveToBackground and onMoveToForeground run on the process-wide ON_STOP and
        // ON_START events.
        lifecycle.addObserver(this);

        // Assigned before the remote config steps below, which read its executor, context, caches
        // and fetch handler.
        firebaseHelper = ((RemoteConfigProvider) AppRegistry.getInstance().get(RemoteConfigProvider.class)).getDefault();

        AppRegistry registry = AppRegistry.getInstance();
        registry.checkNotDeleted();
        String databaseUrl = registry.options.databaseUrl;
        if (databaseUrl == null) {
            registry.checkNotDeleted();
            if (registry.options.projectId == null) {
                throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder("https://");
            registry.checkNotDeleted();
            databaseUrl = StringFormat.concat(builder, registry.options.projectId, "-default-rtdb.firebaseio.com");
        }
        ConditionalEvent firebaseDatabase;
        // The empty-URL check, the URL parse and the component lookup all run under a lock on
        // ConditionalEvent.class.
        synchronized (ConditionalEvent.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            DatabaseComponent component = (DatabaseComponent) registry.get(DatabaseComponent.class);
            y_2.i(component, "Firebase Database component is not present.");
            DatabaseUrl parsedUrl = UrlUtils.parseUrl(databaseUrl);
            // The URL must name the database root; any path part throws instead of returning a
            // database.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseInitException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            firebaseDatabase = component.get(parsedUrl.repoInfo);
        }
        database = firebaseDatabase.getReference();

        Fresco.initialize(this,
                ImagePipelineConfig.newBuilder(this).setMemoryChunkType(1).setImageTranscoderType(1).build());

        e1_2 settingsBuilder = new e1_2(0);
        settingsBuilder.X = 3L;

        e1_2 settings = new e1_2(0);
        settings.X = settingsBuilder.X;
        Executor configExecutor = firebaseHelper.executor;
        e5_2.h(new d_2(2, firebaseHelper, settings), configExecutor);

        // Read the in-app defaults from the remote config XML resource
        Context configContext = firebaseHelper.context;
        // Collects each entry's key text mapped to its value text from the defaults XML resource.
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Tracing entry, key a, value b: the key start tag sets tagName, its text sets key
                // to a, and its end tag clears tagName. The value text sets value to b, and the
                // entry end tag stores a mapped to b.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry that lacks a key or a value is dropped with a warning. Both are
                        // reset after each entry so that they cannot carry into the next one.
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name on every end tag stops text that follows a closing
                        // tag from being taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // The parsed defaults are wrapped as JSON in a snapshot and written to the defaults
            // cache.
            oz1 snapshotBuilder = ConfigSnapshot.newBuilder();
            snapshotBuilder.b = new JSONObject(defaults);
            ConfigSnapshot defaultsSnapshot = snapshotBuilder.a();
            firebaseHelper.defaultsCache.put(defaultsSnapshot).l(ImmediateExecutor.INSTANCE, new ResultContinuation(20));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            e5_2.m(null);
        }

        FetchManager fetchManager = firebaseHelper.fetchHandler;
        // Uses the stored minimum fetch interval, or the default constant when none is saved.
        long minimumFetchInterval = fetchManager.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds",
                FetchManager.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Copying the custom headers means adding the fetch-type header leaves the manager's own
        // map unchanged.
        HashMap fetchHeaders = new HashMap<>(fetchManager.customHeaders);
        fetchHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Starts from the fetched-config cache, then runs the fetch on the fetch executor, then
        // activation on the remote config executor, in that order.
        fetchManager.fetchedConfigsCache.get()
                .g(fetchManager.executor, new FetchContinuation(fetchManager, minimumFetchInterval, fetchHeaders))
                .l(ImmediateExecutor.INSTANCE, new ResultContinuation(21))
                .l(firebaseHelper.executor, new ActivateContinuation(firebaseHelper));

        // Read right after the fetch chain is started, without waiting for it, so it reflects
        // whatever values are already active.
        showSplash = !firebaseHelper.getBoolean("com_velredor_santa_santatracker_StartSplash");

        // Initialize the App Open Manager
        appOpenAdManager = new AppOpenManager(this);
        TrackingCrypto.key = "PLACEHOLDER_KEY1";
        TrackingCrypto.iv = "PLACEHOLDER_IV_1";
        TrackingCrypto.primaryValue = TrackingCrypto.decrypt("BI62yaXeDYP8ri3mNo728rd968kvD1XB7D+58vnMGQe34ghEBHKNkwITarNxWWd6");
        TrackingCrypto.secondaryValue = TrackingCrypto.decrypt("SeaPqHwBemGEreR7BnS1Af0t8mB+AA8XRF9by250d+Dd77QgGAFPc327j9qXjRuN");

        // Heap limit in KiB, for example 262144 for a 256 MiB heap, which gives a limit of 32768.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use part of the available memory for this memory cache
        int cacheSize = maxMemory / 8;

        try {
            // A plain LruCache counts each entry as 1, so cacheSize limits the number of entries;
            // a size of 0 or less throws, and memoryCache then stays null.
            memoryCache = new LruCache<>(cacheSize);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // DispatchRunnable is handed to a single background thread, so onCreate does not wait for
        // it.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new DispatchRunnable(12, this));


        // Order fixes each sound's index in the list; every entry starts with its flag set to
        // false.
        sounds = new ArrayList();
        sounds.add(new SoundModel("Silence", R.raw.silence, false));
        sounds.add(new SoundModel("Relax", R.raw.demo1, false));
        sounds.add(new SoundModel("Peaceful", R.raw.demo2, false));
        sounds.add(new SoundModel("Silent Nights", R.raw.demo3, false));
        sounds.add(new SoundModel("Snowy Serenity", R.raw.m1, false));
        sounds.add(new SoundModel("Santa's Cozy", R.raw.m2, false));
        sounds.add(new SoundModel("Winter Wonderland", R.raw.m5, false));
        sounds.add(new SoundModel("Cozy Chillout", R.raw.m6, false));
        sounds.add(new SoundModel("Santa's Chill", R.raw.m7, false));


    }

    public static long adRequestTime = 0;
    public static long adLoadTime = 0;

    public static long adShowTime = 0;
    public static long sessionStartTime = 0;
    public static n10 adConfig = null;
    /**
     * The default remote config, assigned at the start of onCreate.
     */
    public static RemoteConfig firebaseHelper;
    /**
     * Null if the cache could not be created in onCreate.
     */
    public static LruCache memoryCache;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (appOpenAdManager != null && !appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Unlike onActivityStarted, this assignment ignores whether an ad is showing.
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        MediaManager mediaManager = MediaManager.getInstance(this.getApplicationContext());
        mediaManager.pause();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        Activity currentActivity = this.currentActivity;

        AppOpenManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {

            AdCompleteListener completeListener = new AdCompleteListener(20);

            if (appOpenAdManager.isShowingAd) {
                Log.d("AppOpenManager", "The app open ad is already showing.");
            } else {
                // A loaded ad is used only within 4 * 3600000 ms, or 4 hours, of loading; an ad
                // loaded 5 hours ago falls to the reload branch instead.
                if (appOpenAdManager.appOpenAd != null && (new Date().getTime() - appOpenAdManager.loadTime) < (4 * 3600000)) {
                    // The callback is attached even when showSplash is false and the ad is then
                    // not shown.
                    appOpenAdManager.appOpenAd.setFullScreenContentCallback(
                            new com.google.ads.mediation.d_2(appOpenAdManager, currentActivity, completeListener));

                    if (App.showSplash) {
                        // The flags are set before show, so onActivityStarted stops replacing
                        // currentActivity while the ad is up.
                        appOpenAdManager.isShowingAd = true;
                        appOpenAdManager.isLoadingAd = false;
                        // The ad is shown on the activity held by the manager's own activity
                        // field, while the callback above holds the local snapshot.
                        appOpenAdManager.appOpenAd.show(appOpenAdManager.activity.currentActivity);
                    }


                } else {
                    Log.d("AppOpenManager", "The app open ad is not ready yet.");
                    appOpenAdManager.loadAd(currentActivity, appOpenAdManager.adUnitId);
                }
            }
        }
        // Runs on every foreground event, whichever ad branch was taken, and restarts playback
        // only if a player exists.
        MediaManager mediaManager = MediaManager.getInstance(this.getApplicationContext());
        MediaPlayer mediaPlayer = mediaManager.mediaPlayer;
        if(mediaPlayer != null){
            mediaPlayer.start();
        }

    }

    /**
     * Builds a new list of 23 colour ints on each call, 17 in the first group and 6 darker ones
     * after, and callers rely on this fixed order.
     */
    public static ArrayList getPaletteColors() {
        ArrayList colors = new ArrayList();
        colors.add(Color.parseColor("#FFFFFF"));
        colors.add(Color.parseColor("#5D5D5D"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#007CF9"));
        colors.add(Color.parseColor("#00C04E"));
        colors.add(Color.parseColor("#ffC939"));
        colors.add(Color.parseColor("#ff7527"));
        colors.add(Color.parseColor("#EC1A25"));
        colors.add(Color.parseColor("#FF127A"));
        colors.add(Color.parseColor("#C800F6"));
        colors.add(Color.parseColor("#DDACFA"));
        colors.add(Color.parseColor("#FF8BC1"));
        colors.add(Color.parseColor("#FF9499"));
        colors.add(Color.parseColor("#FFC08F"));
        colors.add(Color.parseColor("#FFDE6F"));
        colors.add(Color.parseColor("#5AFFC1"));
        colors.add(Color.parseColor("#8EC9FC"));

        colors.add(Color.parseColor("#00458A"));
        colors.add(Color.parseColor("#006333"));
        colors.add(Color.parseColor("#614D12"));
        colors.add(Color.parseColor("#823A0F"));
        colors.add(Color.parseColor("#690509"));
        colors.add(Color.parseColor("#6D0230"));


        return colors;
    }

}
