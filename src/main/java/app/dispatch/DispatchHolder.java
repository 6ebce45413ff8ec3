/*
 * Bundles many unrelated behaviours in one class: each constructor stores a `kind` number and
 * fills five untyped slots, and each method casts those slots to the types its behaviour needs.
 * These behaviours include a persisted, lock-guarded queue of topic operations (kind 11), a
 * dependency container that only hands out declared dependencies (kind 12), and a timed-text
 * timeline that turns a node tree into positioned cues (kind 17). Others are a signal-generation
 * success and failure callback pair (kind 1), a factory whose `get()` builds schedulers, session
 * services or remote settings, and a dual-camera output linker. Only `get()` looks at `kind`, so
 * every other method assumes its caller built the matching layout, and a mismatch surfaces as a
 * ClassCastException.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.RetryableAction;

import app.drawing.TaggedHolder;

import app.layouts.HeaderBinding;

import app.tasks.CameraLog;
import app.tasks.ColorRange;
import app.tasks.OutputSurfaceInfo;

import app.tasks3.CallbackRunnable;
import app.tasks3.ChainedFuture;
import app.tasks3.FutureChains;
import app.tasks3.TaskRunner;

import app.ui.SavedStateCallback;

import apps.AppInstance;

import camera.CameraInfo;
import camera.DeferredSurface;
import camera.OutputSurfaceConfig;

import kotlin.collections.MapsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbj;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.measurement.z3_2;
import com.tonyodev.fetch2.database.DownloadDatabase;

import components.ComponentSpec;
import components.DeferredValue;
import components.DependencyContainer;
import components.DependencySpec;
import components.FilteredPublisher;
import components.QualifiedType;

import converters.DownloadConverters;

import coroutines.CoroutineContextNode;

import cues.SubtitleCue;
import cues.SubtitleCueBuilder;

import delivery.BackendLookup;

import dispatching.DefaultUploadScheduler;
import dispatching.UploadScheduler;

import dual.DualOutConfig;
import app.dualsurface.DualSurfaceProcessor;

import errors.RemoteFailure;

import events.EventPublisher;

import executors.CameraExecutors;
import executors.HandlerScheduledExecutor;

import extras.Extras;

import factories.ValueFactory;
import factories.ValueSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.airbnb.lottie.model.MutablePair;

import app.bridge.ValueHolder;

import installations.InstallationIds;

import java.util.Collections;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyProvider;

import locking.StorageGuard;

import com.airbnb.lottie.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import processing.OutputTransform;
import processing.SettableSurface;
import processing.SurfaceLink;

import runtime.ProviderFactory;

import scheduling.WorkPlanner;

import sessions.SessionConfig;
import sessions.SessionEvents;
import sessions.SessionGenerator;
import sessions.SessionService;

import settings.RemoteSettings;
import settings.SettingsCache;
import settings.SettingsFetcher;
import settings.SettingsStore;

import signals.SignalContext;

import storage.EventStorage;

import subtitles.CueTimeline;

import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.ProductInfo;
import transport.SendCallback;
import transport.TransportEvent;

import transportruntime.EncodedData;
import transportruntime.EventRecord;
import transportruntime.EventRecordBuilder;
import transportruntime.TransportEngine;
import transportruntime.TransportTarget;

import ttml.RemovableSpan;
import ttml.TimedTextNode;
import ttml.TimedTextRegion;

import wiring.InstanceSource;

/**
 * Implements several callback and container interfaces at once, and each interface method reads
 * whichever slots its own constructor filled.
 */
public final class DispatchHolder implements r91, ProviderFactory, DependencyContainer, ValueFactory, CueTimeline {

    // Selects which of the merged behaviours this instance carries.
    public final int kind;
    /**
     * Slot meaning depends on `kind`: the item deque for kind 11, the declared Set types for kind
     * 12, the region map for kind 17, the tracker for kind 1 and the transformer in uploadRequest.
     */
    public Object primary;
    public Object source;
    public Object target;
    public Object separator;
    public Object auxiliary;
    // Kind 12: the event types that the component publishes.
    public Set publishedEvents;

    /**
     * Every slot starts null; the public fields can be assigned afterwards, as build() expects
     * when it checks each slot for null.
     */
    public DispatchHolder() {
        this.kind = 6;
    }

    /**
     * The parameter order (source, target, separator, primary, auxiliary) differs from the field
     * order, so callers must follow the parameter list.
     */
    public DispatchHolder(Object source, Object target, Object separator, Object primary, Object auxiliary, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.separator = separator;
        this.primary = primary;
        this.auxiliary = auxiliary;
    }

    /**
     * Kind 0 wires insert, statement and converter helpers around one download database, each
     * built from the same database object.
     */
    public DispatchHolder(DownloadDatabase database) {
        this.kind = 0;
        this.separator = new DownloadConverters(1);
        this.source = database;
        this.target = new DownloadInsertAdapter(this, database);
        this.primary = new DownloadStatement(database);
        this.auxiliary = new DownloadStatement(this, database);
        new DownloadQuery(database, 0);
    }

    // Restores the queued topic operations persisted in the preferences.
    public static DispatchHolder loadQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        // Builds an empty kind 11 holder first, then fills its deque from the stored string.
        DispatchHolder holder = new DispatchHolder(preferences, executor);
        // Same deque lock as offerItem, peekItem and removeItem, so loading cannot interleave with
        // queue changes.
        synchronized ((ArrayDeque) holder.primary) {
            ((ArrayDeque) holder.primary).clear();
            // Reads the key held in `target` ("topic_operation_queue"), defaulting to "" when
            // nothing was stored.
            String stored = ((SharedPreferences) holder.source).getString((String) holder.target, "");
            // A stored value without the separator loads nothing: "subscribe" gives an empty
            // queue, while "subscribe," loads one item.
            if (TextUtils.isEmpty(stored) || !stored.contains((String) holder.separator)) {
                return holder;
            }
            // A limit of -1 keeps trailing empty strings, so "a,b," splits into "a", "b" and "",
            // and the loop below drops the empty one.
            String[] items = stored.split((String) holder.separator, -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) holder.primary).add(item);
                }
            }
        }
        return holder;
    }

    /**
     * Success path for signal generation with kind 1 slots. It marks the generator started, stops
     * if the feature flag is off, then parses the request JSON. It requires a request id and fills
     * the extras before handing query info to the listener. The tracker's outcome is logged when
     * logging is enabled.
     */
    @Override
    public void a(Object result) {
        ox listener = (ox) this.separator;
        tt0 tracker = (tt0) this.primary;
        SignalContext context = (SignalContext) this.source;
        zzau generator = (zzau) this.auxiliary;
        AtomicBoolean started = generator.R0;
        zzbj signals = (zzbj) result;
        // The logger may be null, and every use below checks it before logging.
        wt0 logger = zzau.M1(context, (vx) this.target);
        // Set before the flag check, so the generator counts as started even when generation turns
        // out to be disabled.
        started.set(true);
        hj enabledFlag = nj.k8;
        if (!((Boolean) zzbd.zzc().a(enabledFlag)).booleanValue()) {
            if (listener != null) {
                try {
                    listener.b("QueryInfo generation has been disabled.");
                } catch (RemoteException e) {
                    zzo.zzf("QueryInfo generation has been disabled.".concat(e.toString()));
                }
            }
            // This return comes before the try below, so the logging its finally block would do is
            // repeated here.
            if (((Boolean) mk.e.r()).booleanValue() && logger != null) {
                tracker.zzk("QueryInfo generation has been disabled.");
                tracker.zzd(false);
                logger.a(tracker);
                logger.h();
            }
            return;
        }
        try {
            // A null result is still reported as success, with the listener receiving three nulls;
            // the finally block still logs.
            if (signals == null) {
                if (listener != null) {
                    listener.z1(null, null, null);
                }
                tracker.zzd(true);
                return;
            }
            JSONObject request;
            try {
                // The string in zzc wins when it is non-empty, otherwise zzb is parsed; the same
                // choice picks the string passed to the listener further down.
                request = !TextUtils.isEmpty(signals.zzc) ? new JSONObject(signals.zzc) : new JSONObject(signals.zzb);
            } catch (JSONException e) {
                zzo.zzi("Failed to create JSON object from the request string.");
                if (listener != null) {
                    String detail = e.toString();
                    // 33 is the length of "Internal error for request JSON: ", so the builder is
                    // sized for the prefix plus the exception text.
                    int capacity = detail.length() + 33;
                    listener.b(new StringBuilder(capacity).append("Internal error for request JSON: ").append(detail).toString());
                }
                tracker.e(e);
                tracker.zzd(false);
                zzt.zzh().f("SignalGeneratorImpl.generateSignals.onSuccess", e);
                return;
            }
            // optString falls back to "", so a missing request_id and an empty one both end here
            // as failures.
            if (TextUtils.isEmpty(request.optString("request_id", ""))) {
                zzo.zzi("The request ID is empty in request JSON.");
                if (listener != null) {
                    listener.b("Internal error: request ID is empty in request JSON.");
                }
                tracker.zzk("Request ID empty");
                tracker.zzd(false);
                return;
            }
            Bundle extras = signals.zzf;
            boolean addRequestCount = generator.F0;
            String versionKey = generator.G0;
            String countKey = generator.H0;
            // getInt returns the -1 default only when no count is stored, so an existing count is
            // never overwritten; null extras skip both additions.
            if (addRequestCount && extras != null && extras.getInt(countKey, -1) == -1) {
                extras.putInt(countKey, generator.I0.get());
            }
            if (generator.E0 && extras != null && TextUtils.isEmpty(extras.getString(versionKey))) {
                // The version string is computed once and cached on the generator, and later calls
                // reuse K0.
                if (TextUtils.isEmpty(generator.K0)) {
                    generator.K0 = zzt.zzc().zze(generator.Y, generator.J0.afmaVersion);
                }
                extras.putString(versionKey, generator.K0);
            }
            if (listener != null) {
                if (!TextUtils.isEmpty(signals.zzc)) {
                    listener.z1(signals.zza, extras, signals.zzc);
                } else {
                    listener.z1(signals.zza, extras, signals.zzb);
                }
            }
            tracker.zzd(true);
        } catch (RemoteException e) {
            tracker.e(e);
            tracker.zzd(false);
            zzo.zzg("", e);
            zzt.zzh().f("SignalGeneratorImpl.generateSignals.onSuccess", e);
        } finally {
            // Runs after every exit of the try, including the early returns for a null result, bad
            // JSON and an empty request id.
            if (((Boolean) mk.e.r()).booleanValue() && logger != null) {
                logger.a(tracker);
                logger.h();
            }
        }
    }

    /**
     * Checks the direct-type set in `source`. The kind 12 constructor adds EventPublisher to that
     * set whenever the component publishes events, so a publisher request passes the check in that
     * case.
     */
    @Override
    public Object getDependency(Class type) {
        if (!((Set) this.source).contains(QualifiedType.of(type))) {
            String message = "Attempting to request an undeclared dependency " + type + ".";
            throw new RemoteFailure(message);
        }
        Object dependency = ((DependencyContainer) this.auxiliary).getDependency(type);
        // An EventPublisher request is answered with a FilteredPublisher that hands the
        // component's published events on to the publisher fetched from the container.
        if (!type.equals(EventPublisher.class)) {
            return dependency;
        }
        EventPublisher publisher = (EventPublisher) dependency;
        return new FilteredPublisher(this.publishedEvents, publisher);
    }

    /**
     * Only types declared with injection 2 in the constructor are in this set; anything else
     * throws RemoteFailure naming Deferred<type>.
     */
    @Override
    public DeferredValue getDeferredDependency(QualifiedType qualified) {
        if (!((Set) this.separator).contains(qualified)) {
            throw new RemoteFailure("Attempting to request an undeclared dependency Deferred<" + qualified + ">.");
        }
        return ((DependencyContainer) this.auxiliary).getDeferredDependency(qualified);
    }

    /**
     * Goes through getProvider, so the same declared-provider check applies.
     */
    @Override
    public LazyProvider getProviderOf(Class type) {
        return getProvider(QualifiedType.of(type));
    }

    /**
     * Searches the sorted event times and returns -1 when the result is at or past the array
     * length; with times {0, 1000, 2000}, a result of 3 becomes -1.
     */
    @Override
    public int findIndex(long timeUs) {
        long[] times = (long[]) this.target;
        int index = RetryableAction.binarySearch(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Only set dependencies declared with injection 0 and type 2 pass; others throw RemoteFailure
     * naming Set<type>.
     */
    @Override
    public Set getSetDependency(QualifiedType qualified) {
        if (!((Set) this.primary).contains(qualified)) {
            throw new RemoteFailure("Attempting to request an undeclared dependency Set<" + qualified + ">.");
        }
        return ((DependencyContainer) this.auxiliary).getSetDependency(qualified);
    }

    /**
     * Uses the same direct-type check as getDependency but returns the container's object as it
     * is, without wrapping an EventPublisher.
     */
    @Override
    public Object getComponent(QualifiedType qualified) {
        if (!((Set) this.source).contains(qualified)) {
            throw new RemoteFailure("Attempting to request an undeclared dependency " + qualified + ".");
        }
        return ((DependencyContainer) this.auxiliary).getComponent(qualified);
    }

    /**
     * Builds a new object on each call and calls get() on each source slot each time, so nothing
     * is cached here. Kind 8 yields a DefaultUploadScheduler, kind 14 a SessionService, and every
     * other kind a RemoteSettings.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 8: {
                Executor executor = (Executor) ((InstanceSource) this.source).get();
                BackendLookup backends = (BackendLookup) ((InstanceSource) this.target).get();
                EventStorage storage = (EventStorage) ((EventStorage) this.separator).get();
                WorkPlanner planner = (WorkPlanner) ((InstanceSource) this.primary).get();
                StorageGuard guard = (StorageGuard) ((InstanceSource) this.auxiliary).get();
                return new DefaultUploadScheduler(executor, backends, storage, planner, guard);
            }
            case 14: {
                // The app instance is read straight from the holder's captured value, not through
                // a get() call like the other slots.
                AppInstance app = (AppInstance) ((ValueHolder) this.source).this_capture;
                InstallationIds installations = (InstallationIds) ((InstanceSource) this.target).get();
                SettingsStore settings = (SettingsStore) ((InstanceSource) this.separator).get();
                SessionConfig config = (SessionConfig) ((ValueSupplier) this.primary).get();
                CoroutineContextNode coroutineContext = (CoroutineContextNode) ((InstanceSource) this.auxiliary).get();
                return new SessionService(app, installations, settings, config, coroutineContext);
            }
            default: {
                SessionGenerator generator = (SessionGenerator) ((InstanceSource) this.source).get();
                InstallationIds installations = (InstallationIds) ((InstanceSource) this.target).get();
                SessionEvents events = (SessionEvents) ((InstanceSource) this.separator).get();
                SettingsFetcher fetcher = (SettingsFetcher) ((InstanceSource) this.primary).get();
                SettingsCache cache = (SettingsCache) ((ValueSupplier) this.auxiliary).get();
                return new RemoteSettings(generator, installations, events, fetcher, cache);
            }
        }
    }

    /**
     * The `target` set holds types declared with a non-zero injection other than 2 and a type
     * other than 2.
     */
    @Override
    public LazyProvider getProvider(QualifiedType qualified) {
        if (!((Set) this.target).contains(qualified)) {
            throw new RemoteFailure("Attempting to request an undeclared dependency Provider<" + qualified + ">.");
        }
        return ((DependencyContainer) this.auxiliary).getProvider(qualified);
    }

    /**
     * Indexes the sorted event times directly; an index outside 0..size()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public long getLong(int index) {
        return ((long[]) this.target)[index];
    }

    /**
     * Converts the class to a qualified type and reuses the declared-deferred check.
     */
    @Override
    public DeferredValue getDeferred(Class type) {
        return getDeferredDependency(QualifiedType.of(type));
    }

    /**
     * The key and the separator are fixed here, and loadQueue relies on them to parse the stored
     * string.
     */
    public DispatchHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.kind = 11;
        this.primary = new ArrayDeque<>();
        this.source = preferences;
        this.target = "topic_operation_queue";
        this.separator = ",";
        this.auxiliary = executor;
    }

    /**
     * Items that are empty or contain the separator are refused, since a comma inside an item
     * would split it into two on reload; "a,b" returns false.
     */
    public boolean offerItem(String item) {
        if (!TextUtils.isEmpty(item) && !item.contains((String) this.separator)) {
            synchronized ((ArrayDeque) this.primary) {
                boolean added = ((ArrayDeque) this.primary).add(item);
                // ArrayDeque.add returns true for any non-null item, so a TaskRunner with code 3
                // and this holder is queued on the executor after every accepted item.
                if (added) {
                    ((ScheduledThreadPoolExecutor) this.auxiliary).execute(new TaskRunner(3, this));
                }
                return added;
            }
        }
        return false;
    }

    /**
     * Produces the cues active at `timeUs`. Image regions become bitmap cues placed from their
     * region, and text regions get their removable spans and stray spaces and newlines stripped
     * before taking the region's layout. Image cues come first, then text cues in region-id order.
     */
    @Override
    public List buildCues(long timeUs) {
        TimedTextNode root = (TimedTextNode) this.source;
        Map globalStyles = (Map) this.separator;
        HashMap regions = (HashMap) this.primary;
        HashMap images = (HashMap) this.auxiliary;
        ArrayList imageRegions = new ArrayList<>();
        // Text is collected before styles are applied because applyStyles works on the same
        // regionOutputs map that collectText fills.
        root.collectImages(timeUs, root.regionId, imageRegions);
        TreeMap regionOutputs = new TreeMap<>();
        root.collectText(timeUs, false, root.regionId, regionOutputs);
        root.applyStyles(timeUs, globalStyles, regions, root.regionId, regionOutputs);
        ArrayList cues = new ArrayList<>();
        int size = imageRegions.size();
        int index = 0;
        while (index < size) {
            Object item = imageRegions.get(index);
            index++;
            Pair pair = (Pair) item;
            String encoded = (String) images.get(pair.second);
            // Image references with no encoded data in the image map are skipped without producing
            // a cue.
            if (encoded == null) {
                continue;
            }
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            TimedTextRegion region = (TimedTextRegion) regions.get(pair.first);
            // getClass() throws NullPointerException when the region id has no entry, so a missing
            // region fails here rather than later.
            region.getClass();
            float position = region.position;
            float line = region.line;
            int lineAnchor = region.lineAnchor;
            float width = region.width;
            float height = region.height;
            int verticalType = region.verticalType;
            // The cue has no text, so only the bitmap is shown, placed from the region's line and
            // position and sized by the region's width and height.
            cues.add(new SubtitleCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Integer.MIN_VALUE, -3.4028235E38f, width, height, false, -16777216, verticalType, 0.0f, 0));
        }
        // TreeMap iteration yields text cues in ascending region-id order.
        for (Map.Entry entry : (Set<Map.Entry>) regionOutputs.entrySet()) {
            TimedTextRegion region = (TimedTextRegion) regions.get(entry.getKey());
            region.getClass();
            SubtitleCueBuilder builder = (SubtitleCueBuilder) entry.getValue();
            CharSequence text = builder.text;
            text.getClass();
            SpannableStringBuilder spannable = (SpannableStringBuilder) text;
            // Deletes the text covered by each removable span, so that text never reaches the cue.
            for (RemovableSpan span : spannable.getSpans(0, spannable.length(), RemovableSpan.class)) {
                spannable.replace(spannable.getSpanStart(span), spannable.getSpanEnd(span), "");
            }
            // Collapse runs of spaces and trim spaces around line breaks.
            for (int i = 0; i < spannable.length(); i++) {
                if (spannable.charAt(i) == ' ') {
                    // For "a   b" at i = 1, end reaches 4 and extra is 2; delete(1, 3) leaves "a
                    // b".
                    int end = i + 1;
                    while (end < spannable.length() && spannable.charAt(end) == ' ') {
                        end++;
                    }
                    int extra = end - (i + 1);
                    if (extra > 0) {
                        spannable.delete(i, extra + i);
                    }
                }
            }
            // After the collapse above, at most one leading space is left, so deleting a single
            // character is enough.
            if (spannable.length() > 0 && spannable.charAt(0) == ' ') {
                spannable.delete(0, 1);
            }
            // Stops one short of the end so charAt(next) stays in range; "x\n y" becomes "x\ny".
            for (int i = 0; i < spannable.length() - 1; i++) {
                if (spannable.charAt(i) == '\n') {
                    int next = i + 1;
                    if (spannable.charAt(next) == ' ') {
                        spannable.delete(next, i + 2);
                    }
                }
            }
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == ' ') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }
            // Removes a space directly before a newline: "x \ny" becomes "x\ny".
            for (int i = 0; i < spannable.length() - 1; i++) {
                if (spannable.charAt(i) == ' ') {
                    int next = i + 1;
                    if (spannable.charAt(next) == '\n') {
                        spannable.delete(i, next);
                    }
                }
            }
            // Only one trailing newline is removed; the collapse above does not merge repeated
            // newlines.
            if (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
                spannable.delete(spannable.length() - 1, spannable.length());
            }
            // Region layout is copied onto the builder before build(), so the cue takes its
            // placement and text size from its region.
            float line = region.line;
            int lineType = region.lineType;
            builder.line = line;
            builder.lineType = lineType;
            builder.lineAnchor = region.lineAnchor;
            builder.position = region.position;
            builder.size = region.width;
            float textSize = region.textSize;
            int textSizeType = region.textSizeType;
            builder.textSize = textSize;
            builder.textSizeType = textSizeType;
            builder.verticalType = region.verticalType;
            cues.add(builder.build());
        }
        return cues;
    }

    /**
     * Collects the name of every null slot and throws once with all of them; with only `source`
     * and `target` null the message is "Missing required properties: surface sharedSurfaces".
     */
    public OutputSurfaceConfig build() {
        String missing;
        if ((DeferredSurface) this.source == null) {
            missing = " surface";
        } else {
            missing = "";
        }
        if ((List) this.target == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if ((Integer) this.separator == null) {
            missing = oq0.B(missing, " mirrorMode");
        }
        if ((Integer) this.primary == null) {
            missing = oq0.B(missing, " surfaceGroupId");
        }
        if ((ColorRange) this.auxiliary == null) {
            missing = oq0.B(missing, " dynamicRange");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OutputSurfaceConfig((DeferredSurface) this.source, (List) this.target, (Integer) this.separator, (Integer) this.primary, (ColorRange) this.auxiliary);
    }

    /**
     * Sorts each declared dependency into one of five sets by injection and type. Injection 0 goes
     * to the direct or Set set, injection 2 to the deferred set, and anything else to the provider
     * or Set-provider set, depending on whether type is 2.
     */
    public DispatchHolder(ComponentSpec spec, DependencyContainer container) {
        this.kind = 12;
        HashSet directTypes = new HashSet<>();
        HashSet providerTypes = new HashSet<>();
        HashSet deferredTypes = new HashSet<>();
        HashSet setTypes = new HashSet<>();
        HashSet setProviderTypes = new HashSet<>();
        Set dependencies = spec.dependencies;
        Set publishedEvents = spec.publishedEvents;
        for (DependencySpec dependency : (Set<DependencySpec>) dependencies) {
            int injection = dependency.injection;
            int type = dependency.type;
            boolean direct = injection == 0;
            QualifiedType qualified = dependency.qualifiedType;
            if (direct) {
                if (type == 2) {
                    setTypes.add(qualified);
                } else {
                    directTypes.add(qualified);
                }
            } else if (injection == 2) {
                deferredTypes.add(qualified);
            } else if (type == 2) {
                setProviderTypes.add(qualified);
            } else {
                providerTypes.add(qualified);
            }
        }
        // A component that publishes events can always ask for EventPublisher, even without
        // declaring it.
        if (!publishedEvents.isEmpty()) {
            directTypes.add(QualifiedType.of(EventPublisher.class));
        }
        this.source = Collections.unmodifiableSet(directTypes);
        this.target = Collections.unmodifiableSet(providerTypes);
        this.separator = Collections.unmodifiableSet(deferredTypes);
        this.primary = Collections.unmodifiableSet(setTypes);
        Collections.unmodifiableSet(setProviderTypes);
        // Kept so getDependency can wrap the publisher with these event types.
        this.publishedEvents = publishedEvents;
        this.auxiliary = container;
    }

    /**
     * Links one dual output edge. It builds the surface info for the primary and secondary input
     * from each input's resolution and the output entry's crop, rotation and mirroring. It then
     * maps the output's settable surface future through OutputTransform on the main thread
     * executor.
     */
    public void linkOutputs(CameraInfo primaryCamera, CameraInfo secondaryCamera, SurfaceLink primaryInput, SurfaceLink secondaryInput, Map.Entry entry) {
        SurfaceLink output = (SurfaceLink) entry.getValue();
        CameraLog.debug("DualSurfaceProcessorNode", "     -> outputEdge = " + output);
        Size primarySize = primaryInput.streamSpec.resolution;
        Rect primaryCrop = ((DualOutConfig) entry.getKey()).primaryConfig.cropRect;
        // The camera is passed only when that input carries a camera transform; otherwise the info
        // gets null.
        CameraInfo primaryTransform = primaryInput.hasCameraTransform ? primaryCamera : null;
        int primaryRotation = ((DualOutConfig) entry.getKey()).primaryConfig.rotationDegrees;
        boolean primaryMirroring = ((DualOutConfig) entry.getKey()).primaryConfig.mirroring;
        OutputSurfaceInfo primaryInfo = new OutputSurfaceInfo(primarySize, primaryCrop, primaryTransform, primaryRotation, primaryMirroring);
        Size secondarySize = secondaryInput.streamSpec.resolution;
        Rect secondaryCrop = ((DualOutConfig) entry.getKey()).secondaryConfig.cropRect;
        CameraInfo secondaryTransform = secondaryInput.hasCameraTransform ? secondaryCamera : null;
        int secondaryRotation = ((DualOutConfig) entry.getKey()).secondaryConfig.rotationDegrees;
        boolean secondaryMirroring = ((DualOutConfig) entry.getKey()).secondaryConfig.mirroring;
        OutputSurfaceInfo secondaryInfo = new OutputSurfaceInfo(secondarySize, secondaryCrop, secondaryTransform, secondaryRotation, secondaryMirroring);
        // The output format comes from the primary config only.
        int format = ((DualOutConfig) entry.getKey()).primaryConfig.format;
        output.getClass();
        com.bumptech.glide.d_2.a();
        output.checkNotClosed();
        // The check receives whether the output is still unlinked, and the flag is then set so a
        // later call for the same output sees it as linked.
        z3_2.i("Consumer can only be linked once.", !output.linked);
        output.linked = true;
        SettableSurface settable = output.settableSurface;
        ChainedFuture future = FutureChains.transformAsync(settable.getFuture(), new OutputTransform(output, settable, format, primaryInfo, secondaryInfo), CameraExecutors.mainThreadExecutor());
        TaggedHolder callback = new TaggedHolder(10, this, output);
        HandlerScheduledExecutor executor = CameraExecutors.mainThreadExecutor();
        // The completion callback holds this holder and the output edge and also runs on the main
        // thread executor.
        future.addListener(new CallbackRunnable(0, future, callback), executor);
    }

    /**
     * Number of distinct event times gathered when the timeline was built.
     */
    @Override
    public int size() {
        return ((long[]) this.target).length;
    }

    /**
     * Failure path for kind 1. It reports the error through g or f depending on the nj.q8 flag,
     * logs the tracker as failed when logging is on, then tells the listener. Every message except
     * "Unknown format is no longer supported." gets the prefix "Internal error. ".
     */
    @Override
    public void q(Throwable error) {
        String message = error.getMessage();
        hj reportFlag = nj.q8;
        if (((Boolean) zzbd.zzc().a(reportFlag)).booleanValue()) {
            zzt.zzh().g("SignalGeneratorImpl.generateSignals", error);
        } else {
            zzt.zzh().f("SignalGeneratorImpl.generateSignals", error);
        }
        wt0 logger = zzau.M1((SignalContext) this.source, (vx) this.target);
        if (((Boolean) mk.e.r()).booleanValue() && logger != null) {
            tt0 tracker = (tt0) this.primary;
            tracker.e(error);
            tracker.zzd(false);
            logger.a(tracker);
            logger.h();
        }
        ox listener = (ox) this.separator;
        if (listener == null) {
            return;
        }
        try {
            if (!"Unknown format is no longer supported.".equals(message)) {
                // 16 is the length of "Internal error. "; String.valueOf handles a null message,
                // which is appended as "null".
                int capacity = String.valueOf(message).length() + 16;
                message = new StringBuilder(capacity).append("Internal error. ").append(message).toString();
            }
            listener.b(message);
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    /**
     * Kind 1 layout, shared by the success callback a and the failure callback q.
     */
    public DispatchHolder(zzau generator, SignalContext context, vx info, ox listener, tt0 tracker) {
        this.kind = 1;
        this.source = context;
        this.target = info;
        this.separator = listener;
        this.primary = tracker;
        this.auxiliary = generator;
    }

    /**
     * Returns the head item or null when the queue is empty, without removing it.
     */
    public String peekItem() {
        synchronized ((ArrayDeque) this.primary) {
            return (String) ((ArrayDeque) this.primary).peek();
        }
    }

    /**
     * Removes the first equal item, and the save task is scheduled only when something was
     * actually removed.
     */
    public boolean removeItem(Object item) {
        synchronized ((ArrayDeque) this.primary) {
            boolean removed = ((ArrayDeque) this.primary).remove(item);
            if (removed) {
                ((ScheduledThreadPoolExecutor) this.auxiliary).execute(new TaskRunner(3, this));
            }
            return removed;
        }
    }

    /**
     * Turns a transport event into an event record and hands it to the engine's scheduler. A null
     * transformer fails before any work. The target takes the event's priority, both clocks stamp
     * the record, and the transformed payload is stored with the configured encoding.
     */
    public void uploadRequest(TransportEvent event, SendCallback callback) {
        TransportEngine engine = (TransportEngine) this.auxiliary;
        TransportTarget transportTarget = (TransportTarget) this.source;
        String transportName = (String) this.target;
        PayloadTransformer transformer = (PayloadTransformer) this.primary;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        PayloadEncoding encoding = (PayloadEncoding) this.separator;
        UploadScheduler scheduler = engine.scheduler;
        TransportTarget prioritized = transportTarget.withPriority(event.priority);
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.metadata = new HashMap<>();
        builder.eventMillis = engine.eventClock.getTime();
        builder.uptimeMillis = engine.uptimeClock.getTime();
        builder.transportName = transportName;
        builder.encodedPayload = new EncodedData(encoding, (byte[]) transformer.apply(event.payload));
        builder.code = null;
        ProductInfo productInfo = event.productInfo;
        // The product id is set only when the event carries product info.
        if (productInfo != null) {
            builder.productId = productInfo.productId;
        }
        EventRecord record = builder.build();
        // The engine's scheduler must be a DefaultUploadScheduler, or this cast throws.
        DefaultUploadScheduler defaultScheduler = (DefaultUploadScheduler) scheduler;
        defaultScheduler.executor.execute(new com.facebook.imagepipeline.cache.b_2(defaultScheduler, prioritized, callback, record, 2));
    }

    /**
     * The key must be non-null while the value may be null. The map is updated first, then any
     * flow registered under the key in either flow map gets the same value.
     */
    public void putValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ((LinkedHashMap) this.source).put(key, value);
        MutableStateFlow flow = (MutableStateFlow) ((LinkedHashMap) this.separator).get(key);
        if (flow != null) {
            flow.setValue(value);
        }
        MutableStateFlow liveFlow = (MutableStateFlow) ((LinkedHashMap) this.primary).get(key);
        if (liveFlow != null) {
            liveFlow.setValue(value);
        }
    }

    public Set getSetOf(Class type) {
        return getSetDependency(QualifiedType.of(type));
    }

    /**
     * toMutableMap copies the initial state, so later putValue calls never change the caller's
     * map.
     */
    public DispatchHolder(Map map) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(map, "initialState");
        this.source = MapsKt.toMutableMap(map);
        this.target = new LinkedHashMap<>();
        this.separator = new LinkedHashMap<>();
        this.primary = new LinkedHashMap<>();
        this.auxiliary = new SavedStateCallback(1, this);
    }

    /**
     * Kind 13 layout for linkOutputs, which uses this holder in its completion callback.
     */
    public DispatchHolder(CameraInfo primaryCamera, CameraInfo secondaryCamera, DualSurfaceProcessor processor) {
        this.kind = 13;
        this.target = primaryCamera;
        this.separator = secondaryCamera;
        this.source = processor;
    }

    /**
     * The url, file and extras must be non-null, while headers and tag may be null.
     */
    public DispatchHolder(String url, LinkedHashMap headers, String file, Uri uri, String tag, Extras extras) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.source = url;
        this.target = headers;
        this.separator = file;
        this.primary = tag;
        this.auxiliary = extras;
    }

    /**
     * A TreeSet sorts the event times and drops duplicates, and the resulting array is what
     * findIndex, getLong and size read. The styles are wrapped read-only before buildCues uses
     * them.
     */
    public DispatchHolder(TimedTextNode root, HashMap globalStyles, HashMap regions, HashMap images) {
        this.kind = 17;
        this.source = root;
        this.primary = regions;
        this.auxiliary = images;
        this.separator = Collections.unmodifiableMap(globalStyles);
        TreeSet eventTimes = new TreeSet<>();
        int index = 0;
        root.collectEventTimes(eventTimes, false);
        long[] times = new long[eventTimes.size()];
        Iterator iterator = eventTimes.iterator();
        while (iterator.hasNext()) {
            times[index] = (Long) iterator.next();
            index++;
        }
        this.target = times;
    }

    /**
     * Asset access comes from the view's context, so a callback that is not a View leaves
     * `primary` null and logs a warning.
     */
    public DispatchHolder(Drawable.Callback callback) {
        this.kind = 3;
        this.source = new MutablePair();
        this.target = new HashMap<>();
        this.separator = new HashMap<>();
        this.auxiliary = ".ttf";
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.primary = null;
        } else {
            this.primary = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * Kind 10 keeps only the child views: container, header, list, empty view and shimmer.
     */
    public DispatchHolder(ConstraintLayout root, FrameLayout container, HeaderBinding header, RecyclerView list, LinearLayout emptyView, ShimmerFrameLayout shimmer) {
        this.kind = 10;
        this.source = container;
        this.target = header;
        this.separator = list;
        this.primary = emptyView;
        this.auxiliary = shimmer;
    }
}
