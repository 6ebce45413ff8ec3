/*
 * Holds two untyped slots whose contents depend on the constructor used and the type tag it sets.
 * One class therefore serves several roles: a camera2 manager and capture-session wrapper, Glide
 * fetch callbacks and a disk-cache key hasher, accessors on the androidx.work database, a
 * remote-config rollout parser, a span applier, and future success and failure callbacks. Each
 * method casts primary and secondary to the types its role needs, so it must only be called on an
 * instance built for that role. The switches in onSuccess, onFailure and toString choose their
 * behaviour by the type tag. Where state is shared, the methods lock the map, registry, cache or
 * buffer they touch rather than this holder.
 */
package app.drawing;

import android.content.Context;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.work.impl.WorkDatabase_Impl;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.fx1;
import com.google.android.gms.internal.ads.iu;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import realtime.Registration;

import events.EventTask;
import app.events.ThreadPolicy;

import spans.SpanStyle;
import spans.SpannableHolder;
import spans.SpanMarker;
import spans.SpanApplier;

import checks.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import loading.FetchRunner;
import loading.CacheStrategy;

import snapshot.NodeList;
import snapshot.NodeEntry;
import snapshot.Path;
import snapshot.GraphNode;
import snapshot.Index;
import snapshot.DefaultIndex;

import camera.CameraSession;
import camera.CameraUtils;
import camera.CancelHandle;
import camera.CaptureWrapper;
import camera.PendingKey;
import camera.StateWrapper;
import camera.CodecRequest;

import compat.RequestParams;
import compat.AvailabilityListener;
import compat.CameraOptions;
import compat.CameraException;

import app.media.DispatchTask;

import futures.FutureCallback;
import app.tasks3.TaskRunner;

import dispatch.DispatchDao;
import app.dispatch.DispatchHolder;

import ui.ObjectPool;

import app.bridge.ValueHolder;

import media.codec.MediaCodecFactory;

import tracking.Tracker;

import fetch.FetchCallback;

import codec.CodecFactory;
import codec.CodecInfo;
import codec.CodecAsyncCallback;
import codec.HandlerThreadSupplier;
import codec.CodecCallbackHolder;

import tasks.ApiListener;
import tasks.ApiClient;
import tasks.ResultCallback;

import api.ResultStatus;

import registry.ClientRegistry;

import loaders.FetcherRef;

import digest.DigestHolder;

import utils.HexEncoder;

import capture.CaptureCallbackHolder;

import crash.MarkerWriter;

import changes.SortEntry;
import changes.SortEntryComparator;
import changes.ChainSpec;
import changes.ChainTask;

import refs.ExecutorTask;

import config.ConfigValues;
import config.ConfigStore;

import rollouts.RolloutsState;
import rollouts.RolloutBuilder;
import rollouts.RolloutAssignment;

import errors.ConfigParseException;

import processing.ModalResponse;
import app.effects.SurfaceOutput;

import logging.TaskLog;

import targets.TargetNames;

import app.dualsurface.DualSurfaceProcessor;

import storage.SqlDatabase;
import storage.SupportQuery;

import work.WorkSpecRecord;

import analytics.EventSink;

import rates.SampleRate;

import pools.FixedPool;

import factories.ThreadFactoryHolder;

public class TaggedHolder implements FetchCallback, CodecFactory, SpanApplier, FutureCallback, com.bumptech.glide.load.data.DataFetcher.DataCallback, ApiListener, app.sticker.OperationListener {
    /**
     * Role-specific slots whose runtime types are fixed by the constructor and recovered by casts
     * in each method. A mismatch between role and method surfaces as a ClassCastException.
     */
    public Object primary;
    public Object secondary;
    // Selects which of the roles below this instance plays.
    public final int type;

    /**
     * Takes secondary before primary; the boolean overload below takes primary first.
     */
    public TaggedHolder(int type, Object secondary, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The trailing boolean is never read. It only selects this overload, which stores primary
     * before secondary.
     */
    public TaggedHolder(int type, Object primary, Object secondary, boolean unused) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Receives failures for type 21 from onFailure. The body is empty, so those errors go no
     * further.
     */
    private void discardError(Throwable th) {
    }

    /**
     * Looks up and removes, under the same map lock that registerAvailabilityCallback2 uses, the
     * listener stored for this callback. It disables that listener before unregistering it from
     * the CameraManager in primary. A null callback skips the map entirely.
     */
    public void removeAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        AvailabilityListener remove;
        if (availabilityCallback != null) {
            RequestParams params = (RequestParams) this.secondary;
            synchronized (params.callbackMap) {
                remove = (AvailabilityListener) params.callbackMap.remove(availabilityCallback);
            }
        } else {
            remove = null;
        }
        if (remove != null) {
            remove.disable();
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(remove);
    }

    /**
     * Returns a new type-9 holder. Its primary wraps the given node and flags, and its secondary
     * is this holder's own secondary value, so the new holder chains onto the current one.
     */
    public TaggedHolder wrapNode(GraphNode node, boolean initialized, boolean filtered) {
        return new TaggedHolder(9, new iu(node, initialized, filtered), (iu) this.secondary, false);
    }

    /**
     * Both maps are keyed by listener, with a Boolean value. includeAll selects every entry;
     * otherwise only entries whose value is true are selected.
     */
    public void notifyListeners(boolean includeAll, Status status) {
        HashMap hashMap;
        HashMap callbacks;
        // Each map is copied under its own lock, so the loops below walk snapshots and the
        // callbacks run without either lock held.
        synchronized ((Map) this.primary) {
            hashMap = new HashMap((Map) this.primary);
        }
        synchronized ((Map) this.secondary) {
            callbacks = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // For a selected entry, the callback is failed with the given status wrapped in a
        // ResultStatus. For example, with includeAll false, entries {A=true, B=false} fail only A.
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            if (!includeAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((ResultCallback) entry.getKey()).trySetError(new ResultStatus(status));
        }
    }

    @Override
    public boolean applySpan(CharSequence text, int start, int end, SpanStyle spanAttr) {
        // A style with bit 4 set is skipped but still reported as handled. For example, flags 6
        // give 6 & 4 = 4 and nothing is applied, while flags 3 give 0 and the span is added.
        if ((spanAttr.flags & 4) > 0) {
            return true;
        }
        // The holder is created lazily on the first applied span. Text that is already Spannable
        // is reused; other text is copied into a SpannableString. getResult therefore returns null
        // if no span was ever applied.
        if ((SpannableHolder) this.primary == null) {
            this.primary = new SpannableHolder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((ThreadPolicy) this.secondary).getClass();
        // The marker is attached as EXCLUSIVE_EXCLUSIVE, so text later inserted exactly at start
        // or end does not extend the span.
        SpanMarker spanMarker = new SpanMarker(spanAttr);
        ((SpannableHolder) this.primary).setSpan(spanMarker, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }


    @Override
    public void onLoadFailed(Exception e) {
        FetchRunner runner = (FetchRunner) this.secondary;
        FetcherRef ref = (FetcherRef) this.primary;
        FetcherRef loadData = runner.loadData;
        // A failure is reported only while the runner's current load data is the same instance
        // this callback was built for. Callbacks from a superseded load are dropped.
        if (loadData != null && loadData == ref) {
            runner.callback.onFetchFailed(runner.originalKey, e, ref.fetcher, ref.fetcher.d());
        }
    }


    public void addEntry(Object value, String name) {
        ArrayList arrayList = (ArrayList) this.primary;
        // String.valueOf renders a null value as "null". For example, addEntry(3, "width") stores
        // "width=3", which toString later joins for type 6.
        arrayList.add(name + "=" + String.valueOf(value));
    }


    public String digestToHex(Key key) {
        String hex;
        // A digest holder is borrowed from the pool in secondary and returned in the finally
        // block, so it goes back to the pool even if hashing throws.
        DigestHolder holder = (DigestHolder) ((ObjectPool) this.secondary).acquire();
        try {
            key.updateDiskCacheKey(holder.digest);
            byte[] digest = holder.digest.digest();
            char[] buffer = HexEncoder.HEX_BUFFER;
            // HEX_BUFFER is one static array shared by all callers, so filling it and copying it
            // into a String must happen under its lock. The whole buffer becomes the string, so
            // its length has to be exactly twice the digest length.
            synchronized (buffer) {
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 255 turns the signed byte into 0..255. For example, byte -81
                    // becomes 175; 175 >>> 4 = 10 and 175 & 15 = 15, which pick the two digit
                    // indices written at offsets 2i and 2i+1.
                    int value = digest[i] & 255;
                    int offset = i * 2;
                    char[] hexDigits = HexEncoder.HEX_DIGITS;
                    buffer[offset] = hexDigits[value >>> 4];
                    buffer[offset + 1] = hexDigits[value & 15];
                }
                hex = new String(buffer);
            }
        } finally {
            ((ObjectPool) this.secondary).release(holder);
        }
        return hex;
    }


    @Override
    public void onDataReady(Object data) {
        FetchRunner runner = (FetchRunner) this.secondary;
        FetcherRef ref = (FetcherRef) this.primary;
        FetcherRef loadData = runner.loadData;
        // The same stale-load check as onLoadFailed: only the runner's current load data may
        // deliver.
        if (loadData != null && loadData == ref) {
            CacheStrategy strategy = runner.helper.cacheStrategy;
            // Non-null data that the cache strategy accepts for what the fetcher reports is parked
            // on the runner. The runner then reschedules with 2 instead of handing the data
            // straight on. Null or uncacheable data goes directly to onFetchReady with the source
            // and original keys.
            if (data != null && strategy.isDataCacheable(ref.fetcher.d())) {
                runner.dataToCache = data;
                runner.callback.reschedule(2);
                return;
            }
            runner.callback.onFetchReady(ref.sourceKey, data, ref.fetcher, ref.fetcher.d(), runner.originalKey);
        }
    }


    public void cancelPending() {
        CancelHandle handle = (CancelHandle) this.primary;
        // The cancelled flag is set before the future is cancelled, so work that is already
        // running can see it. cancel(true) may also interrupt that work.
        if (handle != null) {
            ((AtomicBoolean) handle.cancelled).set(true);
            ((ScheduledFuture) handle.future).cancel(true);
        }
        // Clearing primary makes a second call, or a call with nothing pending, do nothing.
        this.primary = null;
    }


    @Override
    public Object getResult() {
        return (SpannableHolder) this.primary;
    }


    public int captureBurst2(List list, CaptureCallbackHolder callbackHolder, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // The callback is wrapped together with its holder and delivered on the handler from the
        // options in secondary. The returned int is the capture sequence ID from
        // CameraCaptureSession.captureBurst.
        CaptureWrapper wrapper = new CaptureWrapper(callbackHolder, captureCallback);
        CameraOptions options = (CameraOptions) this.secondary;
        return ((CameraCaptureSession) this.primary).captureBurst(list, wrapper, options.handler);
    }


    public void createMarkerFile() {
        String str = (String) this.primary;
        try {
            MarkerWriter writer = (MarkerWriter) this.secondary;
            File b = (File) writer.directory;
            // createNewFile leaves an existing file as is and returns false, which is ignored. An
            // IOException is logged with the marker name instead of being thrown.
            new File(b, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }


    @Override
    public void removeListener(ApiClient client) {
        // Removes this holder's own callback from the registry under its lock. The client argument
        // is not used.
        ClientRegistry registry = (ClientRegistry) this.primary;
        ResultCallback callback = (ResultCallback) this.secondary;
        synchronized (registry.lock) {
            registry.listeners.remove(callback);
        }
    }


    @Override
    public fx1 createCodec(CodecRequest request) throws IOException {
        String codecName = ((CodecInfo) request.info).name;
        fx1 adapter = null;
        MediaCodec mediaCodec = null;
        try {
            // The trace section covers only codec creation and adapter construction. Configuration
            // below runs after endSection.
            Trace.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            // The async callback uses the handler thread from secondary. The adapter gets the
            // thread from primary, so the two suppliers must not be swapped.
            CodecAsyncCallback asyncCallback = new CodecAsyncCallback(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.secondary).get());
            adapter = new fx1(mediaCodec, (HandlerThread) ((HandlerThreadSupplier) this.primary).get(), asyncCallback, (CodecCallbackHolder) request.callback);
            Trace.endSection();
            Surface surface = (Surface) request.surface;
            // Flag 8 (detached surface) is passed only for a codec that supports it, with no output
            // Surface, on API 35 or later. Every other configuration passes 0.
            fx1.y(adapter, (MediaFormat) request.format, surface, (MediaCrypto) request.crypto, (surface == null && ((CodecInfo) request.info).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) ? 8 : 0);
            return adapter;
        } catch (Exception e) {
            // Cleanup depends on how far construction got. Before the adapter exists, only the raw
            // codec, if created, is released. Once the adapter exists, the adapter is released
            // instead. The original exception is then rethrown.
            if (adapter == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    public void buildTasks(ArrayList arrayList, int i, ArrayList arrayList2, List list, GraphNode node) {
        // Only entries whose depth equals i are kept. For example, depths [5, 2, 5] with i = 5
        // keep two entries.
        ArrayList matching = new ArrayList();
        Iterator<SortEntry> it = arrayList2.iterator();
        while (it.hasNext()) {
            SortEntry sortEntry = it.next();
            if (CameraUtils.isEqual(sortEntry.depth, i)) {
                matching.add(sortEntry);
            }
        }
        // The kept entries are ordered by SortEntryComparator, which is given this holder, before
        // tasks are built.
        Collections.sort(matching, new SortEntryComparator(this));
        Iterator<SortEntry> sortedIt = matching.iterator();
        while (sortedIt.hasNext()) {
            SortEntry sortEntry = sortedIt.next();
            Iterator<Registration> registrations = list.iterator();
            while (registrations.hasNext()) {
                Registration registration = registrations.next();
                registration.getClass();
                // Tasks are added only when i is 5. For any other i the loops run but arrayList is
                // left unchanged. With two kept entries and three registrations, 2 × 3 = 6 tasks
                // are added.
                if (i == 5) {
                    SortEntry result;
                    int depth = sortEntry.depth;
                    GraphNode entryNode = sortEntry.node;
                    Path path = sortEntry.path;
                    int entryDepth = sortEntry.depth;
                    // An entry with depth 5 or 1 is used as is. Any other entry is rebuilt below
                    // only after the node's index has been checked.
                    if (CameraUtils.isEqual(depth, 5) || CameraUtils.isEqual(entryDepth, 1)) {
                        result = sortEntry;
                    } else {
                        NodeList child = entryNode.node;
                        Index expectedIndex = (Index) this.secondary;
                        Index nodeIndex = node.index;
                        // The node must use the default index or the index taken from the chain
                        // spec's config in secondary. Otherwise an IllegalArgumentException aborts
                        // the whole build.
                        if (nodeIndex.equals(DefaultIndex.INSTANCE) || nodeIndex.equals(expectedIndex)) {
                            node.ensureIndexed();
                            if (Preconditions.equal(node.indexed, GraphNode.EMPTY_INDEX)) {
                                node.node.getChild(path);
                            } else {
                                NodeEntry predecessor = (NodeEntry) node.indexed.map.predecessorKey(new NodeEntry(path, child));
                            }
                            result = new SortEntry(entryDepth, entryNode, path, sortEntry.weight);
                        } else {
                            throw new IllegalArgumentException("Index not available in IndexedNode!");
                        }
                    }
                    // Each task pairs the registration with an event that carries an executor task
                    // for the registration's repo and the chain spec, plus the resulting entry's
                    // node.
                    arrayList.add(new ChainTask(registration, new EventTask(10, new ExecutorTask(registration.repo, ((ChainSpec) this.primary).spec), result.node)));
                }
            }
        }
    }

    public RolloutsState parseRollouts(ConfigValues configValues) throws ConfigParseException {
        JSONArray jSONArray = configValues.rolloutsMetadata;
        long templateVersion = configValues.templateVersion;
        HashSet hashSet = new HashSet();
        // Every rollout is parsed inside the same try. Any missing or mistyped field turns into a
        // ConfigParseException that aborts the whole parse; there is no partial result.
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject rollout = jSONArray.getJSONObject(i);
                String string = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", new Object[]{string, affectedKeys}));
                }
                // Only the first affected key is used, and an empty key array yields "" as the
                // key.
                String optString = affectedKeys.optString(0, "");
                ConfigValues activeValues = ((ConfigStore) this.primary).getConfig();
                String str = null;
                String parameterValue;
                // The parameter value is looked up first in the active config from primary, then
                // in the default config from secondary, and finally falls back to "". A missing
                // key makes getString throw, which is caught and treated as null. For example, key
                // "a" absent from active but "x" in defaults gives "x"; absent from both gives "".
                if (activeValues != null) {
                    try {
                        parameterValue = activeValues.configs.getString(optString);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                if (parameterValue == null) {
                    ConfigValues defaultValues = ((ConfigStore) this.secondary).getConfig();
                    if (defaultValues != null) {
                        try {
                            str = defaultValues.configs.getString(optString);
                        } catch (JSONException e) {
                        }
                    }
                    if (str != null) {
                        parameterValue = str;
                    } else {
                        parameterValue = "";
                    }
                }
                int assignmentFlag = RolloutAssignment.FLAG;
                RolloutBuilder builder = new RolloutBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = string;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = optString;
                builder.parameterValue = parameterValue;
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                // Every assignment carries the template version of the metadata being parsed.
                // Collecting them in a HashSet merges assignments that compare equal.
                hashSet.add(builder.build());
            } catch (JSONException e) {
                throw new ConfigParseException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsState(hashSet);
    }
    @Override
    public void onFailure(Throwable error) {
        switch (this.type) {
            case 10:
                ModalResponse response = (ModalResponse) this.primary;
                int targets = response.targets;
                // A CancellationException for target 2 is only logged at debug level. Every other
                // failure, including a cancellation for a different target, is logged as a warning
                // with the target description.
                if (targets == 2 && (error instanceof CancellationException)) {
                    TaskLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    TaskLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), error);
                }
                break;
            case 21:
                discardError(error);
                break;
            default:
                // Types other than 10 and 21 treat any failure as a broken invariant and throw.
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", error);
        }
    }

    public Set getEmptyTags() throws CameraException {
        // Returns the shared immutable empty set, so callers cannot add to it.
        return Collections.EMPTY_SET;
    }

    public Long getLongValue(String key) {
        SqlDatabase db = (WorkDatabase_Impl) this.primary;
        SupportQuery statement = SupportQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        statement.bindString(1, key);
        // The main-thread check runs before the query. The cursor and the pooled statement are
        // both released in the finally block, even if reading fails.
        db.assertNotMainThread();
        Cursor query = com.bumptech.glide.d_2.s(db, statement);
        try {
            // Returns null both when no row matches the key and when the stored long_value is SQL
            // NULL.
            return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
        } finally {
            query.close();
            statement.release();
        }
    }
    
    public String getOrCompute(Key key) {
        String hex;
        // The cache is locked only around get and put. The digest is computed outside the lock, so
        // two threads missing the same key may both compute it; they store the same string.
        synchronized ((LruCache) this.primary) {
            hex = (String) ((LruCache) this.primary).get(key);
        }
        if (hex == null) {
            hex = digestToHex(key);
        }
        synchronized ((LruCache) this.primary) {
            ((LruCache) this.primary).put(key, hex);
        }
        return hex;
    }

    public ArrayList getTagsForWork(String workSpecId) {
        ArrayList arrayList;
        SqlDatabase db = (WorkDatabase_Impl) this.primary;
        SupportQuery statement = SupportQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound as SQL NULL. Because work_spec_id = NULL is never true in SQL, that
        // call returns an empty list.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        db.assertNotMainThread();
        Cursor query = com.bumptech.glide.d_2.s(db, statement);
        try {
            // The list is pre-sized from the cursor's row count before rows are read.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
        } finally {
            query.close();
            statement.release();
        }
        return arrayList;
    }

    public void insertWork(WorkSpecRecord record) {
        SqlDatabase db = (WorkDatabase_Impl) this.primary;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((DispatchDao) this.secondary).insert(record);
            // The transaction is marked successful only if insert returned normally. If insert
            // throws, endTransaction in finally ends the transaction without that mark.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 10:
                SurfaceOutput output = (SurfaceOutput) result;
                output.getClass();
                // For type 10, secondary holds the processor whose released flag is checked.
                DualSurfaceProcessor recorder = (DualSurfaceProcessor) ((DispatchHolder) this.secondary).source;
                // If the processor is already released, the output is closed here rather than
                // posted, so it is not left open.
                if (recorder.released.get()) {
                    output.close();
                } else {
                    DispatchTask task = new DispatchTask(13, recorder, output);
                    Objects.requireNonNull(output);
                    recorder.post(task, new TaskRunner(11, output));
                }
                break;
            case 21:
                ((CameraSession) this.secondary).pendingReleases.remove((PendingKey) this.primary);
                // Only the pending key is removed for states other than ordinals 1 and 5, 6, or 7
                // with a non-zero error code; everything else returns early. For example, ordinal
                // 7 with errorCode 0 returns, while ordinal 7 with errorCode 3 logs the reopen
                // message and goes on to the close check.
                int stateOrdinal = CameraUtils.ordinal(((CameraSession) this.secondary).state);
                if (stateOrdinal != 1 && stateOrdinal != 5) {
                    if (stateOrdinal != 6 && (stateOrdinal != 7 || ((CameraSession) this.secondary).errorCode == 0)) {
                        return;
                    }
                    ((CameraSession) this.secondary).onEvent("Camera reopen required. Checking if the current camera can be closed safely.", null);
                }
                // The camera is closed only after the last pending release has finished, and only
                // if a device is still open.
                if (((CameraSession) this.secondary).pendingReleases.isEmpty()) {
                    CameraSession session = (CameraSession) this.secondary;
                    if (session.cameraDevice != null) {
                        session.onEvent("closing camera", null);
                        ((CameraSession) this.secondary).cameraDevice.close();
                        ((CameraSession) this.secondary).cameraDevice = null;
                    }
                }
                break;
            // The default case releases the Surface in primary before the SurfaceTexture in
            // secondary.
            default:
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                break;
        }
    }

    @Override
    public String toString() {
        String str;
        switch (this.type) {
            case 6:
                // Formats as the simple class name of secondary followed by the entries in braces.
                // For example, entries "w=3" and "h=4" on an object of class Foo give "Foo{w=3,
                // h=4}"; no entries give "Foo{}".
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.secondary.getClass().getSimpleName());
                stringBuilder.append('{');
                int size = ((ArrayList) this.primary).size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(((ArrayList) this.primary).get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }
                stringBuilder.append('}');
                str = stringBuilder.toString();
                break;
            default:
                str = super.toString();
                break;
        }
        return str;
    }

    public void onAnalyticsEvent(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        // The message is built on every call but logged only when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        // Events without a "name" are ignored. A missing "params" bundle is replaced by an empty
        // one, so the origin lookup and the sink always receive a Bundle.
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // An origin "_o" of "clx" routes the event to the sink in primary; any other origin
            // routes it to secondary. If the chosen sink is null, the event is dropped.
            EventSink sink = "clx".equals(params.getString("_o")) ? ((ObjectPool) this.primary) : ((ValueHolder) this.secondary);
            if (sink != null) {
                sink.onEvent(string, params);
            }
        }
    }
    public void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraException {
        // Both getClass calls throw NullPointerException on a null executor or callback before the
        // camera is touched.
        executor.getClass();
        stateCallback.getClass();
        StateWrapper wrapper = new StateWrapper(executor, stateCallback);
        RequestParams params = (RequestParams) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrapper, params.handler);
        } catch (CameraAccessException e) {
            // Only CameraAccessException is converted to CameraException; other runtime exceptions
            // from openCamera propagate unchanged.
            throw new CameraException(e);
        }
    }

    public void registerAvailabilityCallback2(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        AvailabilityListener availabilityListener;
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        RequestParams params = (RequestParams) this.secondary;
        // Registering the same callback twice reuses the stored listener instead of creating a
        // second one. The same map entry is what removeAvailabilityCallback later removes.
        synchronized (params.callbackMap) {
            availabilityListener = (AvailabilityListener) params.callbackMap.get(availabilityCallback);
            if (availabilityListener == null) {
                availabilityListener = new AvailabilityListener(executor, availabilityCallback);
                params.callbackMap.put(availabilityCallback, availabilityListener);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(availabilityListener, params.handler);
    }

    public int setRepeatingBurst2(List list, CaptureCallbackHolder callbackHolder, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Like captureBurst2, but it sets the repeating burst, which in camera2 replaces any
        // earlier repeating request on the session.
        CaptureWrapper wrapper = new CaptureWrapper(callbackHolder, captureCallback);
        CameraOptions options = (CameraOptions) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingBurst(list, wrapper, options.handler);
    }

    public int setRepeatingRequest2(CaptureRequest captureRequest, CaptureCallbackHolder callbackHolder, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Sets a single repeating request, which in camera2 likewise replaces any earlier
        // repeating request or burst.
        CaptureWrapper wrapper = new CaptureWrapper(callbackHolder, captureCallback);
        CameraOptions options = (CameraOptions) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, wrapper, options.handler);
    }

    /**
     * Both slots stay null, and the boolean is not read.
     */
    public TaggedHolder(int i, boolean z) {
        this.type = i;
    }

    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            // Type 20 pairs an LRU cache of size 1000 with a pool of 10; getOrCompute and
            // digestToHex rely on this pairing. The default case sets two synchronized weak-keyed
            // maps, which notifyListeners copies.
            case 7:
                this.primary = new SparseIntArray();
                this.secondary = SampleRate.DEFAULT;
                break;
            case 20:
                this.primary = new LruCache(1000L);
                this.secondary = FixedPool.create(10, new ThreadFactoryHolder(3));
                break;
            default:
                this.primary = DesugarCollections.synchronizedMap(new WeakHashMap());
                this.secondary = DesugarCollections.synchronizedMap(new WeakHashMap());
                break;
        }
    }

    /**
     * Type 6 backs addEntry and toString. A null target is rejected before any state is set.
     */
    public TaggedHolder(Object obj) {
        this.type = 6;
        Preconditions.checkNotNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * Type 2 stores the string and tracker; the factory argument is not kept.
     */
    public TaggedHolder(String str, Tracker tracker, MediaCodecFactory factory) {
        this.type = 2;
        this.secondary = str;
        this.primary = tracker;
    }

    /**
     * The type is caller-chosen. Type 19 builds its DAO with 7 and every other type with 2.
     * getLongValue, getTagsForWork and insertWork use the database in primary.
     */
    public TaggedHolder(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.type = i;
        switch (i) {
            case 19:
                this.primary = workDatabase_Impl;
                this.secondary = new DispatchDao(workDatabase_Impl, 7);
                return;
            default:
                this.primary = workDatabase_Impl;
                this.secondary = new DispatchDao(workDatabase_Impl, 2);
                return;
        }
    }

    /**
     * Type 8 keeps the config's index in secondary, which buildTasks compares against each node's
     * index.
     */
    public TaggedHolder(ChainSpec spec) {
        this.type = 8;
        this.primary = spec;
        this.secondary = spec.config.index;
    }

    public TaggedHolder(Context context) {
        this.type = 16;
        this.primary = context;
        this.secondary = null;

    }

    /**
     * Type 25 backs the capture methods. The session is null-checked by getClass before it is
     * stored.
     */
    public TaggedHolder(CameraCaptureSession session, CameraOptions options) {
        this.type = 25;
        session.getClass();
        this.primary = session;
        this.secondary = options;
    }

    /**
     * Type 26 fetches the CameraManager through the "camera" system service name. It backs
     * openCamera2, getCharacteristics and the availability-callback methods.
     */
    public TaggedHolder(Context context, RequestParams params) {
        this.type = 26;
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = params;
    }

    /**
     * The session goes into secondary with primary left null, unlike the three-argument
     * constructor that onSuccess type 21 expects, which also carries a pending key.
     */
    public TaggedHolder(CameraSession session) {
        this.type = 22;
        this.secondary = session;
        this.primary = null;

    }

    public NodeList getCurrentNode() {
        iu wrapper = (iu) this.secondary;
        if (wrapper.a) {
            return ((GraphNode) wrapper.c).node;
        }
        return null;
    }


    /**
     * CameraAccessException is converted to CameraException, as in openCamera2.
     */
    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraException {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }




}
