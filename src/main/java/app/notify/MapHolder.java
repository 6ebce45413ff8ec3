/*
 * Adapts one object to many callback and helper roles by pairing an int kind with an Object
 * target, and each method casts target to the type it needs. The constructor used therefore
 * decides which methods can run without a ClassCastException. Notification helpers read a Bundle
 * target and look up "gcm.n." keys with a "gcm.notification." fallback. The layered getters build
 * on getNotificationValue, and the localized-message lookup builds on them. Session methods work
 * through a DelayedUploader's host context, parseAnimation works with a Snapshot cache, and
 * onReady, onAdFailed and get branch on kind.
 */
package app.notify;

import capture.ErrorInfo;
import app.tasks.ImageCaptureUseCase;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import broadcast.ByteArrays;
import app.broadcast.ByteReader;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbj;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.dx0;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.r91;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import com.velredor.santa.santatracker.drwaing.activity.SaveActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.CallMediatorActivity;

import camera.CaptureType;
import camera.CaseConfig;
import camera.ClientType;
import config.ComponentHost;
import camera.ConfigBuilder;
import camera.Key;
import camera.OptionsBundle;
import camera.RetryOutcome;

import ads.BannerCallback;
import ads.InterstitialListener;
import ads.NativeAdCallback;
import ads.NativeAdManager;

import media.MediaRenderer;

import futures.AsyncTransform;
import futures.FutureListener;
import futures.FutureUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import realtime.Codec;
import realtime.RealtimeResponse;
import realtime.RealtimeSink;

import app.events.AppConfig;
import app.events.AppContext;
import app.events.AppController;
import clock.UptimeClock;
import app.events.DelayedUploader;
import events.Logger2;
import clock.Config;

import visitors.ValueListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.PlayerListener;
import video.VideoPlayer;

import lists.ListCallback;
import lists.ViewHolder;

import session.CaptureSession;
import session.RequestParams;

import render.SurfaceRedrawTask;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import logging.AnimLogger;

import format.FormatBuilder;
import format.MimeTypeUtil;
import format.StateChange;
import format.SubtitleFormat;

import sync.SyncCallback;
import results.ResultCallback;
import results.TrackerResult;
import dispatch.DispatchListener;
import factory.InstanceFactory;
import tasks.TaskListener;
import observe.StateObserver;

import settings.SettingsResult;
import settings.SettingsTransform;
import defaults.DefaultSettingsTransform;
import transforms.CurrentSettingsTransform;
import clock.CurrentTimeProvider;
import time.Clock;
import helpers.TrackingCrypto;
import concurrent.PendingResult;
import func.Transform;
import nodes.Entry;
import nodes.Node;
import playback.Completion;
import app.santa.wrapper.DispatchWrapper;
import di.Providers;
import di.ValueSource;
import ui.ServiceModule;
import app.ui.TaskHandler;
import app.bridge.ValueHolder;
import services.AppServices;
import storage.LocationStore;
import appupdate.ModuleRequestWrapper;
import updates.UpdateListener;
import signals.CompletionSignal;
import app.drawing.ColorDrawingFragment;
import inject.InstanceSource;
import app.transport2.TransportWorker;
import sections.SectionData;
import targets.Keys;

/**
 * Methods that switch on kind (onReady, onAdFailed, get) pick their branch from it. Every other
 * method ignores kind and only requires that target has the runtime type it casts to.
 */
public final class MapHolder implements ClientType, r91, NativeAdCallback, SyncCallback, ResultCallback, DispatchListener, InstanceFactory, AsyncTransform, ValueListener, OnUserEarnedRewardListener, BannerCallback, TaskListener, InterstitialListener, PlayerListener, lx0, StateObserver, FutureListener {
    /**
     * The constructors here set 0, 1, 14, 21, 24 or 25, and the two-argument constructor accepts
     * any value. The field is not final, and the int constructor overwrites unrecognised kinds
     * with 1.
     */
    public int kind;
    public final Object target;

    /**
     * Performs no validation, so the caller must pair kind with a target of the type that the
     * kind-specific branches cast to.
     */
    public MapHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearState() {
    }

    /**
     * Either spelling of the flag counts, and only the exact string "1" is true. getString returns
     * null for an absent key, and "1".equals(null) is false. For example, a bundle holding only
     * "gcm.notification.e"="1" yields true.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Falls back only for keys with the "gcm.n." prefix that are absent from the bundle. For
     * example, "gcm.n.title" missing but "gcm.notification.title" present reads the latter. Other
     * keys are read as given, and a missing key returns null.
     */
    public String getNotificationValue(String key) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            // The key is swapped only when the long form exists, so a key missing under both names
            // still reads the original and yields null.
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Needs at least two entries. Non-numeric entries become 0 through optLong. For example,
     * ["100","200"] gives {100, 200}, while [100] or [] logs a warning and returns null.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArrayValue = getJsonArrayValue("gcm.n.vibrate_timings");
        if (jsonArrayValue == null) {
            return null;
        }
        try {
            if (jsonArrayValue.length() > 1) {
                int length = jsonArrayValue.length();
                long[] timings = new long[length];
                for (int i = 0; i < length; i++) {
                    timings[i] = jsonArrayValue.optLong(i);
                }
                return timings;
            }
            // A length of one or zero is thrown into the catch below, so every rejection shares
            // one warning and one null return.
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArrayValue + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Iterates the source's keys while removing from the copy, so the set being iterated is never
     * modified. For example, {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    public Bundle filterBundle() {
        Bundle source = (Bundle) this.target;
        Bundle bundle = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Only settings_version 3 uses CurrentSettingsTransform, and any other version logs an error
     * and falls back to the default transform. getInt throws JSONException when the key is
     * missing, and that exception propagates to the caller. target must be a CurrentTimeProvider.
     */
    public SettingsResult parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsTransform settingsTransform = null;
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            settingsTransform = new DefaultSettingsTransform(13);
        } else {
            settingsTransform = new CurrentSettingsTransform();
        }
        return settingsTransform.parse((CurrentTimeProvider) this.target, json);
    }

    /**
     * Marks a new session as needed when the session has timed out as of now. The session starts
     * immediately only if the process is in the foreground. Otherwise startNewSession stays true,
     * and the next updateSessionTime call starts the session.
     */
    public void checkForegroundSession() {
        DelayedUploader delayedUploader = (DelayedUploader) this.target;
        delayedUploader.checkOnWorkerThread();
        AppContext appContext = (AppContext) delayedUploader.host;
        AppConfig appConfig = appContext.config;
        AppContext.ensureInitialized(appConfig);
        Clock clock = appContext.clock;
        // getClass() throws NullPointerException if clock is null. The time itself comes straight
        // from System.currentTimeMillis().
        clock.getClass();
        if (appConfig.isSessionTimedOut(System.currentTimeMillis())) {
            AppConfig appConfig2 = appContext.config;
            AppContext.ensureInitialized(appConfig2);
            appConfig2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills importance for the calling process, and only IMPORTANCE_FOREGROUND leads to an
            // immediate session start.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger2 logger = appContext.logger;
                AppContext.ensureReady(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * timestamp is wall-clock milliseconds. The timeout check runs before lastActivityTime is
     * overwritten with this timestamp. The final check also starts a session when
     * checkForegroundSession set the flag earlier without starting one.
     */
    public void updateSessionTime(long timestamp) {
        DelayedUploader delayedUploader = (DelayedUploader) this.target;
        delayedUploader.checkOnWorkerThread();
        delayedUploader.checkInitialized();
        AppContext appContext = (AppContext) delayedUploader.host;
        AppConfig appConfig = appContext.config;
        AppContext.ensureInitialized(appConfig);
        if (appConfig.isSessionTimedOut(timestamp)) {
            AppContext.ensureInitialized(appConfig);
            appConfig.startNewSession.set(true);
            // A timed-out session is reset here before startSession assigns the new id below.
            appContext.sessions().resetSession();
        }
        AppContext.ensureInitialized(appConfig);
        appConfig.lastActivityTime.set(timestamp);
        if (appConfig.startNewSession.get()) {
            startSession(timestamp);
        }
    }

    /**
     * Does nothing when the context is not enabled, and then startNewSession keeps its value. The
     * session id is timestamp in whole seconds; for example, 5000123 ms gives 5000. That id goes
     * into the "_sid" user property, the stored sessionId and the "_s" event.
     */
    public void startSession(long timestamp) {
        DelayedUploader delayedUploader = (DelayedUploader) this.target;
        delayedUploader.checkOnWorkerThread();
        AppContext appContext = (AppContext) delayedUploader.host;
        if (appContext.isEnabled()) {
            AppConfig appConfig = appContext.config;
            AppContext.ensureInitialized(appConfig);
            appConfig.lastActivityTime.set(timestamp);
            appContext.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger2 logger = appContext.logger;
            AppContext.ensureReady(logger);
            logger.verbose.logValue(elapsedRealtime, "Session started, time");
            long seconds = timestamp / 1000;
            Long valueOf = Long.valueOf(seconds);
            AppController appController = appContext.controller;
            AppContext.ensureActive(appController);
            appController.setUserProperty(timestamp, valueOf, "auto", "_sid");
            AppContext.ensureInitialized(appConfig);
            appConfig.sessionId.set(seconds);
            // Clearing the flag stops updateSessionTime from starting another session on its next
            // call.
            appConfig.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", seconds);
            AppContext.ensureActive(appController);
            appController.logEvent(timestamp, bundle, "auto", "_s");
            String referrer = appConfig.referrer.get();
            // The "_ssr" event is logged only when a referrer is stored, and it carries that
            // referrer as "_ffr".
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                AppContext.ensureActive(appController);
                appController.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public CaseConfig getCaseConfig() {
        // Builds a fresh ConfigBuilder over the target host's options on every call, so callers do
        // not share one builder.
        return new ConfigBuilder(OptionsBundle.from((ComponentHost) this.target));
    }

    /**
     * Success path after webview initialization. When the nj.Ja flag is on, this logs an "sgs"
     * event and sets generator.R0 to true. q checks R0 before it retries.
     */
    @Override
    public void a(Object obj) {
        zzbj result = (zzbj) obj;
        zzo.zzd("Initialized webview successfully for SDKCore.");
        hj flag = nj.Ja;
        if (((Boolean) zzbd.zzc().a(flag)).booleanValue()) {
            zzau generator = (zzau) this.target;
            // "sgi_rn" reports the current value of S0, which q increments on each retry check.
            zzaa.zze(generator.A0, null, "sgs", new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.S0.get())));
            generator.R0.set(true);
        }
    }

    @Override
    public PendingResult apply(Object obj) {
        // transform runs synchronously on the calling thread, and its result is wrapped in an
        // already-completed future. An exception from transform escapes apply itself instead of
        // failing the future.
        return FutureUtil.immediate(((Transform) this.target).transform(obj));
    }

    @Override
    public void onStateChanged(StateChange stateChange) {
    }

    /**
     * Kind 17 hides the loading shimmer; every other kind dismisses the dialog.
     */
    @Override
    public void onReady() {
        // Only kind 17 casts target to SaveActivity, and the default branch never reads target.
        switch (this.kind) {
            case 17:
                SaveActivity saveActivity = (SaveActivity) this.target;
                saveActivity.binding.shimmerLayout.stopShimmer();
                saveActivity.binding.shimmerLayout.setVisibility(View.GONE);
                return;
            default:
                TrackingCrypto.dismiss();
                return;
        }
    }

    @Override
    public void onNativeAdFailed() {
        // Routes through onAdFailed, so a kind 6 holder also ignores native ad failures.
        onAdFailed();
    }

    @Override
    public void onAdReady() {
        // Routes through onReady, so the same kind switch decides between hiding the shimmer and
        // dismissing.
        onReady();
    }

    @Override
    public final void onAdFailed() {
        // Kind 6 leaves the dialog as it is on failure, and every other kind dismisses it.
        switch (this.kind) {
            case 6:
                return;
            default:
                TrackingCrypto.dismiss();
                return;
        }
    }

    @Override
    public void notifySurfaceRedraw() {
        // Acts only when the player has a surface. frameReady becomes true even when the renderer
        // has no handler and no redraw task is posted.
        VideoPlayer videoPlayer = (VideoPlayer) this.target;
        Surface surface = videoPlayer.surface;
        if (surface != null) {
            MediaRenderer mediaRenderer = videoPlayer.renderer;
            Handler handler = mediaRenderer.handler;
            if (handler != null) {
                // The task receives the surface and the elapsed-realtime timestamp from the moment
                // the redraw was requested.
                handler.post(new SurfaceRedrawTask(mediaRenderer, surface, SystemClock.elapsedRealtime()));
            }
            videoPlayer.frameReady = true;
        }
    }

    @Override
    public void onTrackerResult(Object obj) {
        // A result whose kind is -1 registers nothing. Otherwise the activity's listener is added
        // while the store's monitor is held.
        if (((TrackerResult) obj).kind != -1) {
            TrackerActivity trackerActivity = (TrackerActivity) this.target;
            LocationStore locationStore = trackerActivity.locationStore;
            UpdateListener trackerListener = trackerActivity.trackerListener;
            synchronized (locationStore) {
                locationStore.listeners.register(trackerListener);
            }
        }
    }

    /**
     * Picks the format from the content type or from the URL path with any query string removed.
     * Zip is checked first, then gzip, and everything else is treated as JSON. For example,
     * "anim.lottie?v=2" served as "application/json" parses as ZIP, and "a.tgs" served as
     * "text/plain" parses as GZIP. A null contentType counts as JSON.
     */
    public LottieResult parseAnimation(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        Snapshot snapshot = (Snapshot) this.target;
        if (contentType == null) {
            contentType = "application/json";
        }
        AssetType assetType;
        LottieResult result;
        // split("\\?")[0] drops the query part, so "x.lottie?v=2" still matches the ".lottie"
        // suffix.
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                AnimLogger.debug();
                assetType = AssetType.JSON;
                // When cacheKey is non-null, the stream is first written to a temporary cache file and
                // parsed from that file, not from the network stream.
                if (cacheKey != null) {
                    File file = snapshot.writeTempFile(url, inputStream, assetType);
                    result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
                }
            } else {
                AnimLogger.debug();
                assetType = AssetType.GZIP;
                if (cacheKey != null) {
                    File file = snapshot.writeTempFile(url, inputStream, assetType);
                    result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            AnimLogger.debug();
            assetType = AssetType.ZIP;
            if (cacheKey != null) {
                File file = snapshot.writeTempFile(url, inputStream, assetType);
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
            }
        }
        // Promote the temporary cache file once parsing succeeded
        if (cacheKey != null && result.getValue() != null) {
            // Rebuilds the temporary file's name from url and assetType. The rename succeeds only
            // if this matches the file writeTempFile created; otherwise the warning below is
            // logged.
            String fileName = Snapshot.cacheFileName(url, assetType, true);
            File tempFile = new File(snapshot.cacheDir(), fileName);
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renameTo = tempFile.renameTo(finalFile);
            finalFile.toString();
            AnimLogger.debug();
            // A failed rename is only logged, and the parsed result is still returned.
            if (!renameTo) {
                AnimLogger.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public Object get() {
        // Each call builds a new object. Kind 7 builds a TransportWorker from the context held by
        // the ValueHolder, and every other kind wraps the ViewHolder supplied by an InstanceSource
        // target.
        switch (this.kind) {
            case 7:
                Context context = (Context) ((ValueHolder) this.target).this_capture;
                return new TransportWorker(context, new Config(17), new UptimeClock(16), 15);
            default:
                return new ListCallback((ViewHolder) ((InstanceSource) this.target).get());
        }
    }

    @Override
    public void onNativeAdReady(NativeAd nativeAd) {
        CallMediatorActivity callMediatorActivity = (CallMediatorActivity) this.target;
        // Fills the activity's bignative view with the loaded ad.
        NativeAdManager.populateAdView(callMediatorActivity, nativeAd, callMediatorActivity.bignative);
    }

    /**
     * True for "1" or any case of "true", so "TRUE" gives true and "yes" gives false. A missing
     * key gives null, and Boolean.parseBoolean(null) is false.
     */
    public boolean getBooleanValue(String key) {
        String value = getNotificationValue(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Walks descriptors encoded as tag byte, length byte and body. Only tag 134 produces formats,
     * and a later 134 descriptor replaces an earlier one's list. If no such descriptor exists, the
     * target list is returned unchanged.
     */
    public List parseClosedCaptions(SectionData sectionData) {
        int channel;
        List list = (List) this.target;
        ByteReader byteReader = new ByteReader((byte[]) sectionData.data);
        List result = list;
        while (byteReader.bytesLeft() > 0) {
            int tag = byteReader.readUnsignedByte();
            // end is measured from the position after the length byte. Seeking to it skips unknown
            // descriptors and any body bytes the service loop left unread.
            int end = byteReader.readUnsignedByte() + byteReader.position;
            // Caption service descriptor
            if (tag == 134) {
                ArrayList formats = new ArrayList();
                // The low five bits hold the service count, so at most 31 entries are read, each
                // consuming six bytes.
                int count = byteReader.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = byteReader.readString(3, StandardCharsets.UTF_8);
                    int flags = byteReader.readUnsignedByte();
                    // Bit 7 selects the digital format. For example, flags 0x85 give cea-708 on
                    // channel 5, and flags 0x05 give cea-608 on channel 1 with no init data.
                    boolean isDigital = (flags & 128) != 0;
                    if (isDigital) {
                        channel = flags & 63;
                    } else {
                        channel = 1;
                    }
                    String mimeType = "application/cea-708";
                    if (!isDigital) {
                        mimeType = "application/cea-608";
                    }
                    int extra = byteReader.readUnsignedByte();
                    byteReader.skipBytes(1);
                    List initData = null;
                    if (isDigital) {
                        byte[] emptyBytes = ByteArrays.EMPTY;
                        // Bit 6 of the following byte becomes the single init-data byte: 1 when
                        // set and 0 when clear.
                        if ((extra & 64) != 0) {
                            initData = Collections.singletonList(new byte[]{1});
                        } else {
                            initData = Collections.singletonList(new byte[]{0});
                        }
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.mimeType = MimeTypeUtil.normalize(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.channel = channel;
                    formatBuilder.initData = initData;
                    formats.add(new SubtitleFormat(formatBuilder));
                }
                result = formats;
            }
            byteReader.setPosition(end);
        }
        return result;
    }

    @Override
    public void clearCallback() {
        ((CompletionSignal) this.target).complete(null);
    }

    @Override
    public void resetPlayer() {
        VideoPlayer videoPlayer = (VideoPlayer) this.target;
        // Does nothing when the player has no surface.
        if (videoPlayer.surface != null) {
            videoPlayer.updateState(0, 1);
        }
    }

    @Override
    public void m(int i, String str, long timestamp) {
        ((zzk) this.target).x0.e(i, System.currentTimeMillis() - timestamp, null, null, str);
    }

    @Override
    public void onAdLoading() {
        // The activity is reached through target's e field, so target must hold a
        // TrckingDataActivity there.
        TrckingDataActivity trckingDataActivity = (TrckingDataActivity) ((androidx.fragment.app.u0_2) this.target).e;
        TrackingCrypto.show(trckingDataActivity, 3);
    }

    @Override
    public void o(int i, long timestamp) {
        ((zzk) this.target).x0.b(i, System.currentTimeMillis() - timestamp);
    }

    @Override
    public void onAdClosed() {
        // Dismisses the dialog first, then finishes the activity reached through target.
        TrackingCrypto.dismiss();
        ((TrckingDataActivity) ((androidx.fragment.app.u0_2) this.target).e).finish();
    }

    @Override
    public void onFailure(Throwable error) {
        // Everything here runs under the session lock. The opener is stopped on every failure, but
        // the session is closed only when the state ordinal is 4, 5 or 6 and the error is not a
        // cancellation.
        synchronized (((CaptureSession) this.target).lock) {
            ((CaptureSession) this.target).opener.stop();
            int index = RequestParams.ordinalOf(((CaptureSession) this.target).state);
            if ((index == 4 || index == 5 || index == 6) && !(error instanceof CancellationException)) {
                ErrorInfo.warn("CaptureSession", "Opening session with fail ".concat(RequestParams.nameOf(((CaptureSession) this.target).state)), error);
                ((CaptureSession) this.target).finishClose();
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Success needs no action here.
        Void unused = (Void) obj;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((ColorDrawingFragment) ((ValueHolder) this.target).this_capture).isLoading = true;
    }

    /**
     * Returns null for a missing or empty value and for text that is not an int. For example, "12"
     * gives 12, while "1.5" logs a warning naming the key without its "gcm.n." prefix and gives
     * null.
     */
    public Integer getIntegerValue(String key) {
        String notificationValue = getNotificationValue(key);
        if (TextUtils.isEmpty(notificationValue)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(notificationValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + removeGcmPrefix(key) + "(" + notificationValue + ") into an int");
            return null;
        }
    }

    @Override
    public final void q(Throwable error) {
        // Failure path after webview initialization. This reports the error, logs an "sgf" event
        // carrying the message, and may retry through G1.
        zzt.zzh().f("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzau generator = (zzau) this.target;
        zzaa.zze(generator.A0, null, "sgf", new Pair("sgf_reason", error.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.S0.get())));
        zzo.zzg("Failed to initialize webview for loading SDKCore. ", error);
        hj flag = nj.Ja;
        // Because && short-circuits, S0 is incremented only when the flag is on and R0 is false.
        // With a limit of 3 from nj.Ka, retries happen while S0 reads 0, 1 and 2, and they stop
        // once it reaches 3.
        if (((Boolean) zzbd.zzc().a(flag)).booleanValue() && !generator.R0.get() && generator.S0.getAndIncrement() < ((Integer) zzbd.zzc().a(nj.Ka)).intValue()) {
            generator.G1();
        }
    }

    @Override
    public Object applyResult(Codec codec, Object obj, Object obj2) {
        // obj2 is ignored, and the method always returns null.
        RealtimeResponse realtimeResponse = (RealtimeResponse) obj;
        Void unused = (Void) obj2;
        dx0 source = (dx0) this.target;
        RealtimeSink realtimeSink = (RealtimeSink) source.v0;
        // A non-empty codec with a response value emits only the converted root. Otherwise each
        // child's converted node is emitted in iteration order.
        if (!codec.isEmpty() && realtimeResponse.hasValue()) {
            Node node = realtimeResponse.root().node;
            Node converted = dx0.h(node);
            // source.j receives the unconverted node before the converted one is emitted.
            source.j(node);
            realtimeSink.emit(converted);
        } else {
            Iterator it = realtimeResponse.children().iterator();
            while (it.hasNext()) {
                Node childNode = ((Entry) it.next()).node;
                Node convertedChild = dx0.h(childNode);
                source.j(childNode);
                realtimeSink.emit(convertedChild);
            }
        }
        return null;
    }

    @Override
    public void stopPlayback() {
        // Signals completion only when a completion handler is set, and otherwise does nothing.
        Completion completion = ((VideoPlayer) this.target).completionHandler;
        if (completion != null) {
            completion.signal();
        }
    }

    /**
     * Returns null for a missing or empty value. Malformed text such as "[1,2" logs a warning and
     * also gives null.
     */
    public JSONArray getJsonArrayValue(String key) {
        String notificationValue = getNotificationValue(key);
        if (TextUtils.isEmpty(notificationValue)) {
            return null;
        }
        try {
            return new JSONArray(notificationValue);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + removeGcmPrefix(key) + ": " + notificationValue + ", falling back to default");
            return null;
        }
    }

    /**
     * Needs exactly three entries: a color string first, then two ints, where a non-int entry
     * becomes 0 through optInt. For example, ["#FF0000", 100, 200] gives {0xFFFF0000, 100, 200}.
     */
    public int[] getLightSettings() {
        JSONArray jsonArrayValue = getJsonArrayValue("gcm.n.light_settings");
        if (jsonArrayValue == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (jsonArrayValue.length() == 3) {
                // Color.parseColor throws IllegalArgumentException for an unknown color string,
                // and the first catch handles it together with the black-color rejection.
                int parseColor = Color.parseColor(jsonArrayValue.optString(0));
                // Color.BLACK is rejected with the "Transparent color is invalid" message.
                if (parseColor != Color.BLACK) {
                    settings[0] = parseColor;
                    settings[1] = jsonArrayValue.optInt(1);
                    settings[2] = jsonArrayValue.optInt(2);
                    return settings;
                }
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            throw new JSONException("lightSettings don't have all three fields");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayValue + ". " + e.getMessage() + ". Skipping setting LightSettings");
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayValue + ". Skipping setting LightSettings");
        }
        return null;
    }

    public Object[] getLocArgs(String key) {
        // Reads the sibling key; for example, "gcm.n.body" reads "gcm.n.body_loc_args". Each
        // element becomes its string form, so [5] yields {"5"}.
        JSONArray jsonArrayValue = getJsonArrayValue(key.concat("_loc_args"));
        if (jsonArrayValue == null) {
            return null;
        }
        int length = jsonArrayValue.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArrayValue.optString(i);
        }
        return args;
    }

    public String getLocKey(String key) {
        return getNotificationValue(key.concat("_loc_key"));
    }

    /**
     * Strips the six-character "gcm.n." prefix, so "gcm.n.event_time" becomes "event_time". The
     * methods here use it only to build log messages.
     */
    public static String removeGcmPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            return key.substring(6);
        }
        return key;
    }

    /**
     * Returns null for a missing or empty value, and logs a warning and returns null for text that
     * is not a long.
     */
    public Long getEventTime() {
        String notificationValue = getNotificationValue("gcm.n.event_time");
        if (TextUtils.isEmpty(notificationValue)) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(notificationValue));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + removeGcmPrefix("gcm.n.event_time") + "(" + notificationValue + ") into a long");
            return null;
        }
    }

    /**
     * Precedence: a literal value first, then a string resource named by the "_loc_key" value in
     * package packageName, then that resource formatted with "_loc_args". A missing resource or missing
     * format argument gives null, so the caller's default applies.
     */
    public String getLocalizedMessage(Resources resources, String packageName, String key) {
        String notificationValue = getNotificationValue(key);
        if (!TextUtils.isEmpty(notificationValue)) {
            return notificationValue;
        }
        String locKey = getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource with that name exists in packageName.
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", removeGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        Object[] locArgs = getLocArgs(key);
        // Without "_loc_args" the resource is returned unformatted.
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + removeGcmPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e);
            return null;
        }
    }

    @Override
    public RetryOutcome getCallbackDelegate() {
        // Returns the target itself, which the kind 1 constructors set to a ComponentHost.
        return (ComponentHost) this.target;
    }

    /**
     * Builds a chain of cached providers in which each one depends on those built before it. The
     * snapshot source uses the dispatch wrapper, the handler uses both, and the module uses the
     * handler, holder and wrapper. target ends up as the cached AppServices provider, not as a
     * plain value.
     */
    public MapHolder(ModuleRequestWrapper storage) {
        this.kind = 25;
        DispatchWrapper dispatchWrapper = new DispatchWrapper(27, storage);
        ValueSource snapshotSource = Providers.cached(new Snapshot(26, dispatchWrapper));
        ValueSource handlerSource = Providers.cached(new TaskHandler(17, dispatchWrapper, snapshotSource, false));
        ValueSource holderSource = Providers.cached(new ValueHolder(23, dispatchWrapper));
        ValueSource moduleSource = Providers.cached(new ServiceModule(handlerSource, holderSource, dispatchWrapper, 24));
        this.target = Providers.cached(new AppServices(27, moduleSource));
    }

    /**
     * Kind 0 holds the Snapshot that parseAnimation uses as its cache.
     */
    public MapHolder(Snapshot snapshot, Options options) {
        this.kind = 0;
        this.target = snapshot;
    }

    /**
     * Keeps its own copy of the mapping, so later puts into the caller's bundle do not change what
     * the getters read. A null bundle throws NullPointerException("data").
     */
    public MapHolder(Bundle bundle) {
        this.kind = 14;
        if (bundle != null) {
            this.target = new Bundle(bundle);
            return;
        }
        throw new NullPointerException("data");
    }

    public MapHolder(UUID uuid, int i, byte[] bArr, UUID[] uuidArr) {
        // Kind 21 keeps only uuid as its target.
        this.kind = 21;
        this.target = uuid;
    }

    public MapHolder(int kind) {
        this.kind = kind;
        // Only 24 is kept as given, with an empty HashMap as target. Any other value becomes kind
        // 1 with a new ComponentHost carrying image capture defaults; for example, MapHolder(5)
        // ends with kind 1.
        switch (kind) {
            case 24:
                this.target = new HashMap();
                new HashMap();
                return;
            default:
                this.kind = 1;
                this.target = ComponentHost.create();
                initImageCapture((ComponentHost) this.target);
                return;
        }
    }

    /**
     * Kind 1 wraps an existing host and applies the same defaults as MapHolder(int).
     */
    public MapHolder(ComponentHost componentHost) {
        this.kind = 1;
        this.target = componentHost;
        initImageCapture(componentHost);
    }

    // Validates the target class and fills in the image capture defaults
    private void initImageCapture(ComponentHost componentHost) {
        Key key = Keys.TARGET;
        Class cls = (Class) componentHost.retrieve(key, null);
        // A missing target class or ImageCaptureUseCase is accepted, and any other class throws
        // IllegalArgumentException. In the accepted case, the capture type and target class are
        // always written.
        if (cls == null || cls.equals(ImageCaptureUseCase.class)) {
            componentHost.insert(CaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
            componentHost.insert(key, ImageCaptureUseCase.class);
            Key nameKey = Keys.NAME;
            // An existing name is kept, and only a missing one gets the canonical class name plus
            // "-" and a random UUID.
            if (componentHost.retrieve(nameKey, null) == null) {
                componentHost.insert(nameKey, ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
    }
}
