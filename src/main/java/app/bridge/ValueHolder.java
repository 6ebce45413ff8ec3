/*
 * Routes many unrelated callbacks through one object, an integer kind fixed at construction plus a
 * single captured object. Each interface method casts that object to the type it needs, so a
 * holder works only for the methods that match what it was built with, and a mismatch fails with
 * ClassCastException at the call. The callbacks cover parsing WebView JSON messages into session
 * commands, rebuilding a video list from a database snapshot, and fitting an action-mode bar and
 * status guard to window insets. Others drive ad shimmer and reward flows, forward diagnostic and
 * breadcrumb logs, pool reusable entries in a deque, and bump per-index counters with
 * compare-and-set.
 */
package app.bridge;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.cardview.widget.CardView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.e0_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.nh0;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.og0;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.LanguageListActivity;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.VideoListActivity;
import com.velredor.santa.santatracker.santacall.VideoModel;

import ads.BannerCallback;
import ads.NativeAdCallback;
import ads.NativeAdManager;
import ads.RewardedCallback;
import adfutures.FutureResult;
import adsinit.ReadyAdapterStatus;
import analytics.EventSink;
import app.broadcast.Assertions;
import app.drawing.ColorDrawingFragment;
import app.events.AppMeasurementHost;
import app.events.DiagnosticsLogger;
import app.events.EventLogListener;
import app.events.LogChannel;
import app.events.MeasurementComponent;
import app.events.MeasurementService;
import app.events.Snapshot;
import app.notify.MapHolder;
import app.santa.clicklisteners.NativeAdHandler;
import app.santa.wrapper.DispatchWrapper;
import helpers.TrackingCrypto;
import appcompat.CompatDelegate;
import appupdate.ModuleRequestWrapper;
import registry.ListenerRegistry;
import base.HostComponent;
import boundary.BoundaryReflection;
import breadcrumbs.BreadcrumbProvider;
import callbacks.CompletionListener;
import camera.TextHelper;
import camera.ZoomHandler;
import cameracompat.CharacteristicsCompat;
import completion.ApiClient;
import crashlytics.BreadcrumbReceiver;
import crashlytics.CrashController;
import crashlytics.LogWriteTask;
import database.NodeEntry;
import database.NodeList;
import database.NodeSet;
import com.velredor.santa.santatracker.drwaing.DialogCallback;
import eventtasks.ResultCallbackTask;
import flow.StateHolder;
import flowstate.Markers;
import futures.ResultCallback;
import androidx.core.graphics.Insets;
import handlers.ValueHandler;
import inject.ProviderFactory;
import inject.ValueProvider;
import injection.ObjectProvider;
import mapping.ClassMapper;
import markers.NamedMarker;
import kotlin.jvm.internal.Intrinsics;
import peers.PeerFactory;
import playback.EventTimeline;
import pool.PooledEntry;
import realtime.DbPath;
import realtime.WriteSet;
import realtimedb.DbError;
import realtimedb.DbReference;
import realtimedb.DbValueListener;
import sessions.SessionConfig;
import sessions.SessionManager;
import textutil.CharTables;
import treevisit.NodeVisitor;
import webmessage.MessageData;

import java.util.Objects;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback: {@link #kind} selects the behaviour, {@link #this_capture} is the object it works on.
 */
public class ValueHolder implements WebMessageListenerBoundaryInterface, g91, DbValueListener, EventTimeline,
        NativeAdCallback, OnApplyWindowInsetsListener, ValueHandler, ResultCallback, NodeVisitor,
        BannerCallback, RewardedCallback, EventLogListener, CompletionListener,
        DialogCallback, BreadcrumbProvider, EventSink, ProviderFactory, ZoomHandler,
        InitializationStatus {
    /**
     * Fixed at construction. Only get() and the byte-variant constructor branch on it; every other
     * method trusts the runtime type of this_capture instead.
     */
    public final int kind;

    /**
     * Mutable and unsynchronized. registerBreadcrumbReceiver overwrites it, and onPostMessage
     * fills it after construction for the port holders it creates.
     */
    public Object this_capture;

    /**
     * Leaves this_capture null, so the caller must assign it before any method that dereferences
     * it; onPostMessage does this for kind 11.
     */
    public ValueHolder(char tag, int kind) {
        this.kind = kind;
    }

    /**
     * The byte only selects this overload. Kind 7 starts with an AtomicInteger at 0, kind 21 with
     * a new ApiClient, and any other kind with an empty ArrayDeque that recycle() later fills.
     */
    public ValueHolder(int kind, byte variant) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.this_capture = new AtomicInteger(0);
                break;
            case 21:
                this.this_capture = new ApiClient();
                break;
            default:
                char[] array = CharTables.CHAR_TABLE;
                this.this_capture = new ArrayDeque(0);
                break;
        }
    }

    /**
     * Stores the value unchecked; the caller must pair it with a kind and with the methods whose
     * casts it satisfies.
     */
    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.this_capture = value;
    }

    /**
     * Sets kind 14 and captures the LinearLayout container as this_capture.
     */
    public ValueHolder(RelativeLayout rootLayout, LinearLayout adContainier, CardView cardView) {
        this.kind = 14;
        this.this_capture = adContainier;
    }

    /**
     * Sets kind 20 and keeps one zero counter per index for incrementCounters; size 3 starts the
     * state as {0, 0, 0}, and a negative size throws NegativeArraySizeException.
     */
    public ValueHolder(int size) {
        this.kind = 20;
        int[] counts = new int[size];
        this.this_capture = new StateHolder(counts);
    }

    @Override
    public void applyOptions(DispatchWrapper wrapper) {

    }

    /**
     * Calls I1 on the captured object with its own Y field, the BANNER format name and an empty
     * Bundle, then returns zza() of the result.
     */
    @Override
    public FutureResult zza_2() {
        zzau adManager = (zzau) this_capture;
        return adManager.I1(adManager.Y, null, AdFormat.BANNER.name(), null, null, 0, null, new Bundle(), null).zza();
    }

    /**
     * Builds a fresh ListenerRegistry on each call, bound to the install-status broadcast action
     * and to the context carried by the ModuleRequestWrapper inside the captured DispatchWrapper.
     */
    @Override
    public Object zza() {
        Context context = ((ModuleRequestWrapper) ((DispatchWrapper) this_capture).payload).context;
        IntentFilter filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        NamedMarker provider = new NamedMarker("AppUpdateListenerRegistry");
        return new ListenerRegistry(provider, filter, context);
    }

    /**
     * Kind 15 returns the package name of the provided Context and turns a null name into the
     * non-null provider error. Kind 6 returns the capture unchanged. Every other kind builds a new
     * SessionManager from the delegate's config on each call, so callers get no shared instance.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                String packageName = ((Context) ((ObjectProvider) this_capture).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            case 6:
                Object session = this_capture;
                return session;
            default:
                ValueProvider delegate = (ValueProvider) this_capture;
                return new SessionManager((SessionConfig) delegate.get());
        }
    }

    /**
     * Reports one adapter, keyed by the MobileAds class name, as ready. The requireNonNull call
     * makes a null capture throw NullPointerException before the map is built.
     */
    @Override
    public Map getAdapterStatusMap() {
        HashMap map = new HashMap<>();
        Objects.requireNonNull((zzex) this_capture);
        map.put("com.google.android.gms.ads.MobileAds", new ReadyAdapterStatus());
        return map;
    }

    @Override
    public String[] getSupportedFeatures() {
        // These two names tell the WebView boundary which listener features this object claims;
        // onPostMessage reads both string and array-buffer payloads when the payload feature is
        // present.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onCancelled(DbError error) {

    }

    /**
     * Replaces the activity's videoList with a new list on each snapshot, so repeated callbacks do
     * not pile up duplicates. Each child node is mapped to a VideoModel through ClassMapper.
     */
    @Override
    public void onDataChange(Snapshot snapshot) {
        VideoListActivity context = ((VideoListActivity) this_capture);
        context.videoList = new ArrayList<VideoModel>();
        Iterator<NodeEntry> keysIterator = ((Iterable<NodeEntry>) (NodeSet) snapshot.children).iterator();

        while (keysIterator.hasNext()) {
            NodeEntry entry = keysIterator.next();
            ((DbReference) snapshot.reference).child(entry.key.name);
            NodeSet data = NodeSet.from(entry.node);
            VideoModel videoModel = (VideoModel) ClassMapper.convert(data.node.getValue(), VideoModel.class);
            context.videoList.add(videoModel);
        }

        // Only a non-empty result is cached under VIDEODATA with today's date under VIDEODATE and
        // shown through setupAdapter. A snapshot with 0 children leaves the old cached values and
        // the adapter as they were, though videoList is already empty.
        if (context.videoList.size() >= 1) {
            com.bumptech.glide.VideoPrefs.putVideoList(context.getApplicationContext(), "VIDEODATA", context.videoList);
            com.bumptech.glide.VideoPrefs.putString(context.getApplicationContext(), "VIDEODATE", TrackingCrypto.currentDate());
            context.setupAdapter();
        }
    }

    /**
     * Overwrites this_capture with the receiver that onEvent reads. Until this runs on a holder
     * whose capture is null, onEvent drops events. The debug line is written only when that tag is
     * loggable at DEBUG.
     */
    @Override
    public void registerBreadcrumbReceiver(BreadcrumbReceiver receiver) {
        this_capture = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * A null or empty appId logs an error through the host's logger when a host exists and
     * otherwise returns silently. A known appId schedules a ResultCallbackTask holding this holder
     * on the worker, so the event is handled later and this method returns at once.
     */
    @Override
    public void logEventForApp(String appId, Bundle bundle, String name) {
        MeasurementService measurementService = (MeasurementService) this_capture;
        if (TextUtils.isEmpty(appId)) {
            AppMeasurementHost appMeasurementHost = measurementService.appHost;
            if (appMeasurementHost != null) {
                DiagnosticsLogger logger = appMeasurementHost.logger;
                AppMeasurementHost.checkInitialized(logger);
                logger.error.logOneArg(name, "AppId not known when logging event");
                return;
            }
        } else {
            measurementService.getScheduler().runOnWorker(new ResultCallbackTask(this, appId, name, bundle));
        }

    }

    /**
     * Maps priority by priority - 1. Priority 1 goes to verbose, 2 to the error channels, 4 to
     * debug, 5 to the warning channels, and any other value, 3 included, to info. Within error and
     * warning, isPermanent wins over isSensitive: priority 5 with isPermanent false and
     * isSensitive true picks logs.warning. Each branch runs checkInitialized before it reads a
     * channel.
     */
    public void dispatchLog(int priority, String message, List args, boolean isPermanent, boolean isSensitive) {
        HostComponent component = (MeasurementComponent) this_capture;
        AppMeasurementHost observation = (AppMeasurementHost) component.host;

        LogChannel logger;
        switch (priority - 1) {
            case 0: {
                DiagnosticsLogger logs = observation.logger;
                AppMeasurementHost.checkInitialized(logs);
                logger = logs.verbose;
                break;
            }
            case 1: {
                DiagnosticsLogger logs = observation.logger;
                AppMeasurementHost.checkInitialized(logs);
                if (isPermanent) {
                    logger = logs.permanentError;
                } else if (isSensitive) {
                    logger = logs.error;
                } else {
                    logger = logs.plainError;
                }
                break;
            }
            case 3: {
                DiagnosticsLogger logs = observation.logger;
                AppMeasurementHost.checkInitialized(logs);
                logger = logs.debug;
                break;
            }
            case 4: {
                DiagnosticsLogger logs = observation.logger;
                AppMeasurementHost.checkInitialized(logs);
                if (isPermanent) {
                    logger = logs.permanentWarning;
                } else if (isSensitive) {
                    logger = logs.warning;
                } else {
                    logger = logs.plainWarning;
                }
                break;
            }
            default: {
                DiagnosticsLogger logs = observation.logger;
                AppMeasurementHost.checkInitialized(logs);
                logger = logs.info;
                break;
            }
        }

        // One to three args are forwarded. An empty list, or one with four or more, logs only the
        // message and drops the args.
        switch (args.size()) {
            case 1:
                logger.logOneArg(args.get(0), message);
                break;
            case 2:
                logger.logTwoArgs(args.get(0), message, args.get(1));
                break;
            case 3:
                logger.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logger.logMessage(message);
                break;
        }
    }

    /**
     * Records value as a write at the captured base path extended by key, and returns what
     * addWrite returns so the caller can carry it forward as the accumulator.
     */
    @Override
    public Object onNodeValue(DbPath key, Object rawValue, Object accumulated) {
        NodeList value = (NodeList) rawValue;
        return ((WriteSet) accumulated).addWrite(((DbPath) this_capture).child(key), value);
    }

    @Override
    public void onComplete() {
        ((TaskCompletionSource) this_capture).setResult(null);
    }

    /**
     * The timeline has exactly one event, at time 0, to match getEventTimeCount; any other index
     * fails checkArgument.
     */
    @Override
    public long getEventTime(int event) {
        Assertions.checkArgument(event == 0);
        return 0L;
    }

    @Override
    public List getCues(long timeUs) {
        // Any time at or after 0 yields the captured list, and negative times yield an empty list.
        // For example, -1 gives no cues and 5000 gives the list.
        if (timeUs >= 0L) {
            return (List) this_capture;
        }
        return Collections.emptyList();
    }

    @Override
    public int getNextEventTimeIndex(long value) {
        // Before time 0 the next event is index 0, the only one. At or after 0 there is none left,
        // which is reported as -1.
        if (value < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {

    }

    @Override
    public void onDialog(Dialog dialog) {
        TrckingDataActivity trckingDataActivity = (TrckingDataActivity) this_capture;

        // mute_key defaults to true when absent, so a fresh install shows music_on. The icon is
        // updated before the dialog is dismissed.
        if (com.bumptech.glide.VideoPrefs.getBoolean(trckingDataActivity, "mute_key", true))
            trckingDataActivity.binding.muteButton.setImageResource(R.drawable.music_on);
        else
            trckingDataActivity.binding.muteButton.setImageResource(R.drawable.music_off);

        dialog.dismiss();
    }

    /**
     * Places the action-mode view below the system bar by setting its margins from fitted insets,
     * and keeps a status guard view sized to that top margin. When the guard shows and action mode
     * is not overlaid, the top inset is consumed before the insets reach the view.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat insets = windowInsets;
        // Keeps the incoming top inset so it can be compared later with systemBarTop, which may be
        // zeroed below.
        final int systemBarTopOffset = windowInsets.getSystemWindowInsetTop();
        CompatDelegate delegate = (CompatDelegate) this_capture;
        final Context context = delegate.context;
        int systemBarTop = windowInsets.getSystemWindowInsetTop();

        View systemBarView = delegate.actionModeView;

        boolean systembarisVisible;
        // Margins can only be adjusted through MarginLayoutParams; without them, or without an
        // action-mode view, the guard is hidden.
        if (systemBarView != null && systemBarView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean mlpDifferent;
            if (delegate.actionModeView.isShown()) {
                // The two rects are allocated once, on first use, and reused on later inset passes
                // to avoid allocation.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }

                final Rect systemInsets = delegate.tempRect1, localInsets = delegate.tempRect2;
                systemInsets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                // Adjusts systemInsets against subDecor; its resulting top, left and right become
                // the action-mode margins.
                ViewUtils.computeFitSystemWindows(delegate.subDecor, systemInsets, localInsets);
                final int newMargin = systemInsets.top, newLeftMargin = systemInsets.left, newRightMargin = systemInsets.right;
                final ViewGroup subDecor = delegate.subDecor;

                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(subDecor);
                // With no root insets, for example while detached, the guard's side margins fall
                // back to 0.
                final int leftMargin = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetLeft();
                final int rightMargin = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetRight();

                // mlpDifferent records whether anything changed, so setLayoutParams and the layout
                // pass it triggers run only when needed.
                if (mlp.topMargin == newMargin && mlp.leftMargin == newLeftMargin && mlp.rightMargin == newRightMargin) {
                    mlpDifferent = false;
                } else {
                    mlp.topMargin = newMargin;
                    mlp.leftMargin = newLeftMargin;
                    mlp.rightMargin = newRightMargin;
                    mlpDifferent = true;
                }

                // The guard is created only for a positive top margin and only once. It starts
                // GONE, its height equals the top margin (a 63 px inset gives a 63 px guard), and
                // it is appended as subDecor's last child.
                if (newMargin > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);

                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.LEFT | Gravity.TOP);
                    lp.leftMargin = leftMargin;
                    lp.rightMargin = rightMargin;

                    delegate.subDecor.addView(delegate.statusGuard, -1, lp);
                } else {
                    // An existing guard gets new layout params only when its height or either side
                    // margin differs from the current values.
                    if (delegate.statusGuard != null) {

                        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) delegate.statusGuard.getLayoutParams();
                        final int height = mlp2.height, margin = mlp.topMargin;

                        if (height != margin || mlp2.leftMargin != leftMargin || mlp2.rightMargin != rightMargin) {
                            mlp2.height = margin;
                            mlp2.leftMargin = leftMargin;
                            mlp2.rightMargin = rightMargin;
                            delegate.statusGuard.setLayoutParams(mlp2);
                        }
                    }
                }

                // the status guard is shown whenever it exists
                systembarisVisible = delegate.statusGuard != null;

                // The background is chosen only while the guard is not yet visible, so the light
                // or dark colour is picked as it turns visible.
                if (systembarisVisible && delegate.statusGuard.getVisibility() != View.VISIBLE) {
                    final View statusGuard = delegate.statusGuard;
                    // 0x2000: light status bar flag
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // Without overlay, the action mode sits below the guard, so the top inset is
                // consumed here; that triggers the rebuilt insets below.
                if (!delegate.overlayActionMode && systembarisVisible) {
                    systemBarTop = 0;
                }
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0;
                systembarisVisible = false;
                mlpDifferent = true;
            } else {
                systembarisVisible = false;
                mlpDifferent = false;
            }
            if (mlpDifferent) {
                delegate.actionModeView.setLayoutParams(mlp);
            }
        } else {
            systembarisVisible = false;
        }

        // Visibility is applied once, after every branch has decided systembarisVisible.
        if (delegate.statusGuard != null) {
            delegate.statusGuard.setVisibility(systembarisVisible ? View.VISIBLE : View.GONE);
        }
        // Rebuilds the insets only when the top changed, keeping left, right and bottom; an
        // original (0, 63, 0, 48) with the top consumed becomes (0, 0, 0, 48).
        if (systemBarTopOffset != systemBarTop) {
            final int left = windowInsets.getSystemWindowInsetLeft();
            final int right = windowInsets.getSystemWindowInsetRight();
            final int bottom = windowInsets.getSystemWindowInsetBottom();

            int sdk = Build.VERSION.SDK_INT;
            WindowInsetsCompat.Builder builder;
            if (sdk >= Build.VERSION_CODES.R) {
                builder = new WindowInsetsCompat.Builder(windowInsets);
            } else if (sdk >= Build.VERSION_CODES.Q) {
                builder = new WindowInsetsCompat.Builder(windowInsets);
            } else {
                builder = new WindowInsetsCompat.Builder(windowInsets);
            }

            builder.setSystemWindowInsets(Insets.of(left, systemBarTop, right, bottom));
            insets = builder.build();
        }

        // Lets the view apply the platform insets itself. If the view changed them, its result is
        // returned; otherwise the compat insets are returned. A null platform object skips this
        // step.
        final WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            final WindowInsets applied = view.onApplyWindowInsets(platformInsets);
            if (!applied.equals(platformInsets)) {
                return WindowInsetsCompat.toWindowInsetsCompat(applied, view);
            }
        }
        return insets;
    }

    /**
     * Wraps each incoming port in a kind 11 holder, then reads the payload. With payload support,
     * type 0 is a string, type 1 an array buffer and any other type drops the message; without it
     * the legacy string data is used. Only string JSON with method and data.adSessionId is acted
     * on.
     */
    @Override
    public void onPostMessage(WebView webview, InvocationHandler messageBoundaryInterface, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxy) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) BoundaryReflection.castTo(WebMessageBoundaryInterface.class, messageBoundaryInterface);
        InvocationHandler wrappedPorts[] = webMessage.getPorts();
        ValueHolder[] webMessagePorts = new ValueHolder[wrappedPorts.length];
        for (int i = 0; i < wrappedPorts.length; i++) {
            InvocationHandler invocationHandler = wrappedPorts[i];
            ValueHolder port = new ValueHolder('\0', 11);
            port.this_capture = (WebMessagePortBoundaryInterface) BoundaryReflection.castTo(WebMessagePortBoundaryInterface.class, invocationHandler);
            webMessagePorts[i] = port;
        }
        MessageData messageData;
        // The payload interface is used only when the feature check passes; otherwise getData()
        // provides the string.
        if (FeatureRegistry.PAYLOAD_FEATURE.isSupported()) {
            WebMessagePayloadBoundaryInterface wrappedPayload = (WebMessagePayloadBoundaryInterface)
                    BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            switch (wrappedPayload.getType()) {
                case 0:
                    messageData = new MessageData(wrappedPayload.getAsString());
                    break;
                case 1:
                    messageData = new MessageData(wrappedPayload.getAsArrayBuffer());
                    break;
                default:
                    messageData = null;
            }
        } else {
            messageData = new MessageData(webMessage.getData());
        }
        if (messageData == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface jsReplyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryReflection.castTo(
                JsReplyProxyBoundaryInterface.class, jsReplyProxy);
        // Obtains the ReplyProxy peer for this JS proxy, with PeerFactory supplying one when
        // needed.
        ReplyProxy replyProxy = (ReplyProxy) jsReplyProxyBoundary.getOrCreatePeer(new PeerFactory(1, jsReplyProxyBoundary));
        tv0 sessionService = (tv0) ((og0) this_capture).Y;
        int type = messageData.type;
        // Only string messages can be parsed as JSON; an array-buffer message throws
        // IllegalStateException out of this callback.
        if (type != 0) {
            throw new IllegalStateException(TextHelper.concat(new StringBuilder("Wrong data accessor type detected. "),
                    type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
        }
        try {
            JSONObject message = new JSONObject(messageData.data);
            String method = message.getString("method");
            String adSessionId = message.getJSONObject("data").getString("adSessionId");

            // startSession passes the id to the captured service. finishSession acts only on a
            // session already in map d, and removes it after calling c(). An unknown id or any
            // other method does nothing.
            if (method.equals("startSession")) {
                sessionService.a(adSessionId);
                return;
            }
            if (method.equals("finishSession")) {
                HashMap hashMap = sessionService.d;
                ov0 adSession = (ov0) hashMap.get(adSessionId);
                if (adSession != null) {
                    adSession.c();
                    hashMap.remove(adSessionId);
                    return;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON, or a missing method, data or adSessionId field, lands here; the
            // message is logged and dropped.
            o7_2.p("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    @Override
    public void onRewardedAdLoaded(RewardedAd rewardedAd) {
        ColorDrawingFragment colorDrawing = (ColorDrawingFragment) this_capture;
        // The loader is dismissed before show so it does not sit over the ad. The show callback is
        // a kind 16 MapHolder wrapping this holder.
        TrackingCrypto.dismissLoader();
        rewardedAd.show(colorDrawing.getActivity(),
                new MapHolder(16, this));
    }

    @Override
    public void onSuccess(Object value) {
        // Any Throwable from set is turned into a failed future, so the caller's future settles
        // either way.
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this_capture;
        try {
            completer.set(value);
        } catch (Throwable error) {
            completer.setException(error);
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        ((CallbackToFutureAdapter.Completer) (this_capture)).setException(failure);
    }

    /**
     * Starts the shimmer placeholder, then builds a loader whose unit id is read through
     * App.firebaseHelper. NativeAdHandler receives the ad and an nh0 listener receives the
     * activity. The loader is stored on the activity before loadAd runs.
     */
    public void loadNativeAd() {
        LanguageListActivity activity = (LanguageListActivity) this_capture;
        ((ShimmerFrameLayout) activity.binding.shimmerLayout).startShimmer();

        AdLoader.Builder builder = new AdLoader.Builder(activity, App.firebaseHelper.getString("com_velredor_santa_santatracker_Native"));
        builder.forNativeAd(new NativeAdHandler(activity));
        AdLoader adLoader = builder.withAdListener(new nh0(1, activity)).build();

        activity.adLoader = adLoader;
        if (adLoader != null) {
            if (!adLoader.isLoading()) {
                activity.adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    @Override
    public void onNativeAdReady(NativeAd ad) {
        // Stops and hides the shimmer before populating adContainer, so the placeholder and the ad
        // are not shown together.
        LanguageListActivity activity = (LanguageListActivity) this_capture;
        ((ShimmerFrameLayout) activity.binding.shimmerLayout).stopShimmer();
        ((ShimmerFrameLayout) activity.binding.shimmerLayout).setVisibility(View.GONE);
        NativeAdManager.populateAdView(activity, ad, (LinearLayout) activity.binding.adContainer);
    }

    @Override
    public void onNativeAdFailed() {
    }

    @Override
    public void onReady() {
        // Clears adLoading and stamps lastAdShownTime with wall-clock milliseconds, which is also
        // written to the TimeRemain debug log.
        ColorActivity activity = (ColorActivity) this_capture;
        activity.adLoading = false;
        ((ShimmerFrameLayout) activity.binding.adShimmer).stopShimmer();
        ((ShimmerFrameLayout) activity.binding.adShimmer).setVisibility(View.GONE);
        activity.lastAdShownTime = System.currentTimeMillis();
        Log.d("TimeRemain", "lastAdShownTime =" + activity.lastAdShownTime);
    }

    @Override
    public void onRewardedAdDismissed() {
        // Grants the reward only when the fragment's isLoading is set and it is still attached.
        // The caption goes to onRewardGranted, then rewardListener.onReward runs; a detached
        // fragment gets nothing.
        ColorDrawingFragment context = (ColorDrawingFragment) this_capture;
        if (context.isLoading) {
            String eventName = context.caption;
            if (context.getActivity() != null) {
                ColorActivity activity = (ColorActivity) context.getActivity();
                activity.onRewardGranted(eventName);
                ((ColorActivity) context.requireActivity()).rewardListener.onReward();
            }
        }
    }

    @Override
    public void onRewardedAdFailed() {
        // The loader is dismissed in every case, but the toast is shown only while the fragment
        // has an activity, because it needs one as its context.
        ColorDrawingFragment context = (ColorDrawingFragment) this_capture;
        TrackingCrypto.dismissLoader();

        if (context.getActivity() != null) {
            TrackingCrypto.showToast(context.getActivity(), context.getResources().getString(R.string.videoloadfailed));
        }
    }

    @Override
    public void onEvent(String eventName, Bundle bundle) {
        // With no registered receiver, events are dropped. Otherwise the entry is written as
        // "$A$:" plus the event JSON, timestamped relative to the controller's startTime, and
        // queued on its background worker so the caller does not block.
        BreadcrumbReceiver analyticsEventLogger = (BreadcrumbReceiver) this_capture;
        if (analyticsEventLogger != null) {
            try {
                final String analyticsEvent = "$A$:" + buildEventJson(eventName, bundle);
                final CrashController controller = analyticsEventLogger.controller;
                final long timestamp = System.currentTimeMillis() - controller.startTime;
                controller.backgroundWorker.queue.submit(new LogWriteTask(controller, timestamp, analyticsEvent, 0));
            } catch (JSONException ex) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * Copies every bundle entry into a parameters object. For example, event level_up with score
     * 10 gives {"name":"level_up","parameters":{"score":10}}. A null bundle throws
     * NullPointerException, and key order in the output is not fixed.
     */
    public static String buildEventJson(final String eventName, final Bundle bundle) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject parameters = new JSONObject();
        for (final String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        jsonObject.put("name", eventName);
        jsonObject.put("parameters", parameters);
        return jsonObject.toString();
    }

    @Override
    public void resetZoom() {

    }

    @Override
    public int getEventTimeCount() {
        // Matches getEventTime, which accepts only index 0.
        return 1;
    }

    /**
     * A missing value, or one below 1.0, is reported as 1.0, so the range starting at getMinZoom's
     * 1.0 is never inverted. For example, 0.5 gives 1.0 and 8.0 gives 8.0.
     */
    @Override
    public float getMaxZoom() {
        Float scale = (Float) ((CharacteristicsCompat) this_capture).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (scale == null) {
            return 1.0f;
        }
        if (scale < 1.0f) {
            return 1.0f;
        }
        return scale;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    public void requestFocusOnView() {
        View editText = (View) this_capture;
        if (editText != null) {
            View requestedView;
            // A text editor, or any view in edit mode, takes focus itself; otherwise the view
            // already focused in the same root is used.
            if (!editText.isInEditMode() && !editText.onCheckIsTextEditor()) {
                requestedView = editText.getRootView().findFocus();
            } else {
                editText.requestFocus();
                requestedView = editText;
            }

            // Fall back to the content view when nothing has focus
            if (requestedView == null) {
                requestedView = editText.getRootView().findViewById(android.R.id.content);
            }

            // The e0_2 task is posted only when the chosen view has window focus, which defers it
            // to a later pass of the UI thread's message loop.
            if (requestedView != null && requestedView.hasWindowFocus()) {
                View finalRequestedView = requestedView;
                requestedView.post(new e0_2(0, finalRequestedView));
            }
        }
    }

    public void hideKeyboard() {
        View editText = (View) this_capture;
        if (editText != null) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flag 0 hides the
            // keyboard whether or not it was shown implicitly.
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService("input_method");
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Clears key and value before pooling so a pooled entry holds no old references. The method is
     * synchronized on this holder because ArrayDeque is not thread-safe. The capture must be the
     * deque set up by the byte-variant constructor.
     */
    public synchronized void recycle(PooledEntry dataHolder) {
        dataHolder.key = null;
        dataHolder.value = null;
        ArrayDeque<PooledEntry> queue = (ArrayDeque<PooledEntry>) this_capture;
        queue.offer(dataHolder);
    }

    /**
     * Copy-on-write update without locks: it reads the current array, builds a copy with +1 at
     * every index in tableIds, and retries until compareAndSet succeeds. For example, {0, 2, 5}
     * with ids {0, 2} becomes {1, 2, 6}. Ids outside the array are ignored, and an empty set
     * returns at once.
     */
    public void incrementCounters(Set tableIds) {
        NamedMarker nullMarker = Markers.NULL_MARKER;
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        if (!tableIds.isEmpty()) {
            StateHolder table = (StateHolder) this_capture;
            Object current;
            int[] newValue;

            do {
                current = StateHolder.VALUE_UPDATER.get(table);
                // the marker stands for a null state
                if (current == nullMarker) {
                    current = null;
                }

                int[] elementData = (int[]) current;
                int size = elementData.length;
                newValue = new int[size];
                for (int i = 0; i < size; ++i) {
                    // contains is tested with boxed Integer keys, so the set must hold Integer
                    // values for a match.
                    newValue[i] = tableIds.contains(Integer.valueOf(i)) ? elementData[i] + 1 : elementData[i];
                }
                // Puts the marker back so compareAndSet compares against the same object that is
                // actually stored.
                if (current == null) {
                    current = nullMarker;
                }
            } while (!table.compareAndSet(current, newValue));
        }
    }
}
