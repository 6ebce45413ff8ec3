/*
 * Packs many unrelated roles into one class, and the integer kind set by each constructor says
 * which role an instance plays. Each constructor fills the three untyped slots payload, context
 * and extra with that role's objects, and each method casts them back to the types it expects. A
 * method therefore works only on an instance built by the matching constructor; on any other
 * instance the casts throw ClassCastException. Some roles chain together: the default branch of
 * get builds a kind-28 instance whose slots hold a Context, an event store and a scheduler config,
 * which is the layout scheduleUpload reads. Likewise init must run before consume, and the Class
 * constructor prepares the state that copyWorkRequestWithNewId reads.
 */
package app.transport2;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.s0_2;
import androidx.work.OverwritingInputMerger;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import santa.appset.ClientProvider;

import audio.AudioFormat;
import audio.AudioProcessor;
import audio.SpeedProcessor;

import audiosink.SilenceSkipper;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import clock.Config;
import clock.UptimeClock;

import media.codec.MediaCodecFactory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.consent_sdk.c7_2;
import com.google.android.gms.internal.consent_sdk.d7_2;
import com.google.android.gms.internal.consent_sdk.e0_2;
import com.google.android.gms.internal.consent_sdk.z5_2;
import com.google.android.gms.internal.measurement.z3_2;

import completer.Completer;
import completer.CompleterFuture;
import completer.CompleterResolver;

import cues.Cue;
import cues.CueBuilder;

import daynight.TwilightState;

import dberrors.DatabaseException;

import app.dispatch.DispatchHolder;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import com.bumptech.glide.load.engine.Resource;

import events.CallbackHolder;

import executors.CameraExecutors;
import executors.DirectExecutor;
import executors.HandlerScheduledFuture;

import factory.Factory;

import format.Format;
import format.FormatBuilder;
import format.MimeTypes;

import futures.FutureCallback;
import futures.Futures;
import futures.IndexedRunnable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import gtasks.TaskRunnable;

import initializer.WorkInitializerProvider;

import inject.InstanceProvider;

import inputcontent.InputContentImpl;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.Adler32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.tasks2.ListenableFuture;

import livedata.LiveDataObserver;

import logging.Logger;

import com.airbnb.lottie.model.content.Mask;

import measure.Measure;

import app.broadcast.Assertions;
import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;
import mediautil.Util;

import observable.Observable;
import observable.Observer;
import observable.ObserverTask;

import com.bumptech.glide.load.Options;

import periodic.PeriodicTask;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import priority.Priority;

import protobuf.StreamEncoder;

import request.RequestParams;

import runloop.RunLoopExecutor;
import runloop.RunLoopThreadFactory;

import mapping.PriorityMapping;
import runtime.TransportContext;
import runtime.TransportRuntime;

import scheduler.Scheduler;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;

import store.EventStore;
import store.SQLiteEventStore;

import subtitle.Subtitle;

import subtitles.CueEntry;
import subtitles.CueEntryComparator;

import sync.SyncManager;

import app.tasks.DispatchTask;
import tasks.OperationException;
import app.tasks.StringFormat;

import trackoutput.ExtractorOutput;
import trackoutput.TrackOutput;

import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import uploads.UploaderProvider;

import widgets.Widget;
import widgets.WidgetContainer;

import work.Constraints;
import work.ContentUriTriggers;
import work.Data;
import work.WorkRequest;

import workinit.WorkInitializer;

import workspec.WorkSpec;

/**
 * Multi-role holder: {@link #kind} selects the role, and the three object slots hold that role's state.
 */
public final class TransportWorker implements ClientProvider, FutureCallback, InputContentImpl, Subtitle,
                                              SectionPayloadReader, ResourceTranscoder, d7_2, Factory,
                                              Observable, CompleterResolver, OnCompleteListener {

    public static TransportWorker fallbackInstance;
    public static TransportWorker sharedInstance;
    /**
     * Fixed for the life of the instance; clone and get branch on it, and each constructor other
     * than the four-slot one hard-codes its own value.
     */
    public final int kind;
    /**
     * The meaning of the three slots depends on kind; see the constructor that matches the method
     * being called.
     */
    public Object payload;
    public Object context;
    public Object extra;

    public TransportWorker(int kinds, boolean unused) {
        this.kind = kinds;
    }

    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
    
    /**
     * commit writes synchronously and returns false on failure, so a failed write is logged with
     * the package name and raised as ErrorInfo instead of being lost.
     */
    public static final void storeAppSetIdLastUsedTime(Context context) throws ErrorInfo {
        SharedPreferences prefs = getAppSetIdPreferences(context);
        long lastUsedTime = System.currentTimeMillis();
        if (!prefs.edit().putLong("app_set_id_last_used_time", lastUsedTime).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
            throw new ErrorInfo("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Needs payload to be an ArrayList, as the WidgetContainer constructor sets it; the list is
     * cleared first so repeated calls do not collect duplicates.
     */
    public void collectMatchConstraints(WidgetContainer constraintLayout) {
        ArrayList<Widget> arrayList = (ArrayList<Widget>) payload;
        arrayList.clear();
        for (int i = 0; i < constraintLayout.children.size(); i++) {
            Widget child = (Widget) constraintLayout.children.get(i);
            int[] flags = child.listDimensionBehaviors;
            // A child is kept if either axis, horizontal at index 0 or vertical at index 1, has
            // behaviour 3.
            if (flags[0] == 3 || flags[1] == 3) {
                arrayList.add(child);
            }
        }
        // Set even when no child matched, so the container's next layout rebuilds its dependency
        // graph.
        constraintLayout.dependencyGraph.needBuildGraph = true;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        context = timestampAdjuster;
        // The new id must be generated and checked before trackId is read for the track call
        // below.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        TrackOutput output = extractorOutput.track(idGenerator.trackId, 5);
        extra = output;
        output.format((Format) payload);
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Fails fast when consume is called before init has stored an adjuster.
        Assertions.checkStateNotNull((TimestampAdjuster) context);
        long sampleTime;
        String deviceInfo = Util.DEVICE_INFO;
        // Locking the adjuster keeps lastUnadjustedTimestamp and timestampOffset consistent with
        // each other. With last = 1000 and offset = 500 the sample time is 1500; with no previous
        // timestamp the first sample timestamp is used.
        synchronized (((TimestampAdjuster) context)) {
            long lastTime = ((TimestampAdjuster) context).lastUnadjustedTimestamp;
            sampleTime = lastTime != -9223372036854775807L ? lastTime + ((TimestampAdjuster) context).timestampOffset : ((TimestampAdjuster) context).getFirstSampleTimestamp();
        }
        long offset = ((TimestampAdjuster) context).getTimestampOffset();
        // -9223372036854775807 serves as the unset marker; if either time is unset, the section is
        // dropped without writing a sample.
        if (sampleTime == -9223372036854775807L || offset == -9223372036854775807L) {
            return;
        }
        Format format = (Format) payload;
        // The format is re-sent only when the offset changed. payload is replaced so the next call
        // compares against the new value.
        if (offset != format.subsampleOffset) {
            FormatBuilder builder = format.buildUpon();
            builder.subsampleOffset = offset;
            Format updated = new Format(builder);
            payload = updated;
            ((TrackOutput) extra).format(updated);
        }
        // The whole remaining buffer becomes one sample: the bytes are written first, then one
        // metadata record of that size at zero offset describes them.
        int size = data.bytesLeft();
        ((TrackOutput) extra).sampleData(size, data);
        ((TrackOutput) extra).sampleMetadata(sampleTime, 1, size, 0, null);
    }

    /**
     * The work runs on the single-thread executor in extra, set by the Context constructor; the
     * returned Task completes once the runnable settles the completion source.
     */
    @Override
    public Task getAppSetIdInfo() {
        TaskCompletionSource source = new TaskCompletionSource();
        ((ExecutorService) extra).execute(new TaskRunnable(10, this, source));
        return source.getTask();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // For kind 12 the copy is built from a clone of payload, and that constructor fills the
        // copy's context by cloning that clone again. Each entry of extra is then cloned into the
        // copy's list, so no list entry is shared between the two.
        switch (kind) {
            case 12:
                TransportWorker copy = new TransportWorker(((com.google.android.gms.internal.measurement.b_2) payload).clone());
                ArrayList arrayList = (ArrayList) this.extra;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object entry = arrayList.get(i);
                    i++;
                    ((ArrayList) copy.extra).add(((com.google.android.gms.internal.measurement.b_2) entry).clone());
                }
                return copy;
            default:
                // Every other kind takes the Object.clone path.
                return super.clone();
        }
    }

    @Override
    public Uri getContentUri() {
        return (Uri) payload;
    }

    /**
     * Searches the sorted time copy in extra. A result at array length means no stored time
     * follows timeUs. For times [0, 1000, 2000, 3000] and timeUs 3500 the search gives 4, reported
     * as -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] eventTimes = (long[]) this.extra;
        int index = Util.binarySearchCeil(eventTimes, timeUs, false);
        return index < eventTimes.length ? index : -1;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) extra;
    }

    @Override
    public Object get() {
        // Each call builds new objects from the providers in the slots; nothing is cached between
        // calls.
        switch (kind) {
            case 14:
                // Kind 14: the runtime gets a fresh Config and UptimeClock and takes the
                // scheduler, uploader component and work initializer from the three providers.
                Config config = new Config(17);
                UptimeClock uptimeClock = new UptimeClock(16);
                Scheduler scheduler = (Scheduler) ((DispatchHolder) payload).get();
                com.google.android.gms.internal.consent_sdk.c_2 component = (com.google.android.gms.internal.consent_sdk.c_2) ((UploaderProvider) context).get();
                WorkInitializer workInitializer = (WorkInitializer) ((WorkInitializerProvider) extra).get();
                return new TransportRuntime(config, uptimeClock, scheduler, component, workInitializer);
            default:
                // This local variable shadows the field, so the field is reached below as
                // this.context.
                Context context = (Context) ((InstanceProvider) payload).get();
                EventStore eventStore = (EventStore) ((InstanceProvider) this.context).get();
                SchedulerConfig schedulerConfig = (SchedulerConfig) ((MediaCodecFactory) extra).get();
                // The result holds a Context in payload, an event store in context and a scheduler
                // config in extra, which is the layout scheduleUpload expects.
                return new TransportWorker(context, eventStore, schedulerConfig, 28);
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) context;
    }

    /**
     * context holds the observer-to-executor map of kind 19. When the map is empty after removal,
     * a main-thread ObserverTask with argument 0 is posted; that also happens when the observer
     * was absent from an already empty map.
     */
    @Override
    public void removeObserver(Observer observer) {
        synchronized (((HashMap) context)) {
            ((HashMap) context).remove(observer);
            if (((HashMap) context).isEmpty()) {
                CameraExecutors.mainThreadExecutor().execute(new ObserverTask(this, 0));
            }
        }
    }

    @Override
    public long getEventTime(int index) {
        long[] eventTimes = (long[]) extra;
        // Indexes outside 0 to length minus one are rejected before the array is read.
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < eventTimes.length);
        return eventTimes[index];
    }

    /**
     * The key is removed under the tasks lock before the scheduled future is cancelled, so a new
     * request for the same key can register again. cancel(false) leaves a running task
     * uninterrupted.
     */
    @Override
    public void onComplete(Task task) {
        SyncManager syncManager = (SyncManager) payload;
        String key = (String) context;
        Future future = (ScheduledFuture) extra;
        synchronized (syncManager.tasks) {
            syncManager.tasks.remove(key);
        }
        future.cancel(false);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Bitmap drawables are wrapped with a bitmap from the pool in payload and passed to the
        // bitmap transcoder; GIF drawables go to the GIF transcoder as the original resource.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapBytesTranscoder) context)
                    .transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) payload), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((GifDrawableBytesTranscoder) extra).transcode(resource, options);
        }
        // Any other drawable type yields null, which callers must handle.
        return null;
    }

    /**
     * context holds start and end times at 2i and 2i+1, in the same order as the cue list in
     * payload. A cue is active when start <= timeUs < end, so a cue from 1000 to 2000 shows at
     * 1999 but not at 2000.
     */
    @Override
    public List getCues(long timeUs) {
        List list = (List) payload;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            long[] times = (long[]) context;
            if (times[i * 2] <= timeUs) {
                int startIndex = i * 2;
                int endIndex = startIndex + 1;
                if (timeUs < times[endIndex]) {
                    CueEntry entry = (CueEntry) list.get(i);
                    Cue cue = entry.cue;
                    // -3.4028235E38f marks a cue with no line of its own; such cues are set aside
                    // and numbered below, while positioned cues are added as they are.
                    if (cue.line == -3.4028235E38f) {
                        arrayList2.add(entry);
                    } else {
                        arrayList.add(cue);
                    }
                }
            }
        }
        // Cues without a line position get consecutive line numbers from the bottom.
        Collections.sort(arrayList2, new CueEntryComparator(1));
        // After sorting, the cues get lines -1, -2, -3 in comparator order with lineType 1, and
        // they follow all positioned cues in the result.
        for (int rank = 0; rank < arrayList2.size(); rank++) {
            CueBuilder builder = ((CueEntry) arrayList2.get(rank)).cue.buildUpon();
            builder.line = (-1) - rank;
            builder.lineType = 1;
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    /**
     * The map is locked while it is changed. put replaces the executor of an observer that was
     * already registered.
     */
    @Override
    public void addObserver(Executor executor, Observer observer) {
        synchronized (((HashMap) context)) {
            boolean wasEmpty = ((HashMap) context).isEmpty();
            ((HashMap) context).put(observer, executor);
            // The first observer starts a main-thread ObserverTask with argument 1 instead of a
            // direct dispatch. Later observers get a DispatchTask on their own executor, which
            // casts them to LiveDataObserver.
            if (wasEmpty) {
                CameraExecutors.mainThreadExecutor().execute(new ObserverTask(this, 1));
            } else {
                executor.execute(new DispatchTask(19, this, (LiveDataObserver) observer));
            }
        }
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) extra).length;
    }

    /**
     * A cancellation fails the completer with an OperationException whose message is extra plus "
     * cancelled.", so "Camera" gives "Camera cancelled.". Any other failure completes it with
     * null.
     */
    @Override
    public void onFailure(Throwable failure) {
        Completer completer = (Completer) this.context;
        if (failure instanceof CancellationException) {
            OperationException exception = new OperationException(StringFormat.concat(new StringBuilder(), (String) this.extra, " cancelled."), failure);
            z3_2.i(null, completer.setException(exception));
            return;
        }
        completer.set(null);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast makes a non-Surface result throw before the future in payload is propagated
        // into the completer.
        Surface surface = (Surface) result;
        Futures.propagate((ListenableFuture) this.payload, (Completer) this.context);
    }

    public TransportContext buildTransportContext() {
        // Every missing required property is named in one message. With both missing the message
        // is "Missing required properties: backendName priority". The extras in context may stay
        // null.
        String string = (String) this.payload == null ? " backendName" : "";
        if ((Priority) this.extra == null) {
            string = string.concat(" priority");
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(string));
        }
        return new TransportContext((String) this.payload, (byte[]) this.context, (Priority) this.extra);
    }

    /**
     * The returned request keeps the current id and spec, and this builder moves on to a new id
     * and a copied spec for the next build. The tag HashSet goes to the request as is, so later
     * tag changes on this builder show in it too.
     */
    public WorkRequest copyWorkRequestWithNewId() {
        WorkRequest request = new WorkRequest();
        request.id = (UUID) this.payload;
        request.workSpec = (WorkSpec) this.context;
        request.tags = (HashSet) this.extra;
        Constraints constraints = ((WorkSpec) this.context).constraints;
        // && binds tighter than ||, so the API-level check only gates the content-URI trigger
        // count; the battery, charging and idle flags count at any level.
        boolean hasUnsupportedConstraints = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.contentUriTriggers.triggers.size() > 0
                || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle;
        // The check runs before anything is changed, so a rejected expedited request leaves the
        // builder as it was.
        if (((WorkSpec) this.context).expedited && hasUnsupportedConstraints) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        this.payload = UUID.randomUUID();
        WorkSpec source = (WorkSpec) this.context;
        WorkSpec copy = new WorkSpec();
        // Defaults are set first and then overwritten field by field from the source spec below.
        copy.state = 1;
        Data emptyData = Data.EMPTY;
        copy.output = emptyData;
        copy.input = emptyData;
        copy.constraints = Constraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = source.id;
        copy.workerClassName = source.workerClassName;
        copy.state = source.state;
        copy.inputMergerClassName = source.inputMergerClassName;
        // The input and output Data are wrapped anew; constraints are copied field by field, but
        // the ContentUriTriggers object is shared with the source.
        copy.input = new Data(source.input);
        copy.output = new Data(source.output);
        copy.initialDelay = source.initialDelay;
        copy.intervalDuration = source.intervalDuration;
        copy.flexDuration = source.flexDuration;
        Constraints sourceConstraints = source.constraints;
        Constraints constraintsCopy = new Constraints(0);
        constraintsCopy.requiredNetworkType = 1;
        constraintsCopy.triggerContentUpdateDelay = -1L;
        constraintsCopy.triggerMaxContentDelay = -1L;
        constraintsCopy.contentUriTriggers = new ContentUriTriggers();
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle;
        constraintsCopy.requiredNetworkType = sourceConstraints.requiredNetworkType;
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow;
        constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = source.runAttemptCount;
        copy.backoffPolicy = source.backoffPolicy;
        copy.backoffDelayDuration = source.backoffDelayDuration;
        copy.periodStartTime = source.periodStartTime;
        copy.minimumRetentionDuration = source.minimumRetentionDuration;
        copy.scheduleRequestedAt = source.scheduleRequestedAt;
        copy.expedited = source.expedited;
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy;
        this.context = copy;
        // The copy receives the new id only after it becomes the builder's spec, so it no longer
        // has the source spec's id.
        copy.id = ((UUID) this.payload).toString();
        return request;
    }

    /**
     * The AES key is the first 32 hex characters of SHA-256(keySeed); key and IV bytes are copied
     * into the preset buffers.
     */
    public String cipherWithSha256Key(String text, String keySeed, String ivSeed) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
        String hexKey;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(keySeed.getBytes("UTF-8"));
        byte[] digest = messageDigest.digest();
        StringBuffer stringBuffer = new StringBuffer();
        // SHA-256 yields 32 bytes, so the hex string has 64 characters and the substring branch
        // takes the first 32.
        for (byte b : digest) {
            stringBuffer.append(String.format("%02x", Byte.valueOf(b)));
        }
        if (32 > stringBuffer.toString().length()) {
            hexKey = stringBuffer.toString();
        } else {
            hexKey = stringBuffer.toString().substring(0, 32);
        }
        byte[] ivBytes = (byte[]) this.extra;
        Cipher cipher = (Cipher) this.payload;
        // Key and IV lengths are capped at the sizes of the preset buffers in context and extra. A
        // shorter input leaves the rest of its buffer with whatever it held before.
        int keyLength = hexKey.getBytes("UTF-8").length;
        int encodedKeyLength = hexKey.getBytes("UTF-8").length;
        byte[] keyBytes = (byte[]) this.context;
        if (encodedKeyLength > keyBytes.length) {
            keyLength = keyBytes.length;
        }
        int ivLength = ivSeed.getBytes("UTF-8").length;
        if (ivSeed.getBytes("UTF-8").length > ivBytes.length) {
            ivLength = ivBytes.length;
        }
        System.arraycopy(hexKey.getBytes("UTF-8"), 0, keyBytes, 0, keyLength);
        System.arraycopy(ivSeed.getBytes("UTF-8"), 0, ivBytes, 0, ivLength);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        byte[] result;
        // Mode 1 is Cipher.ENCRYPT_MODE and takes the UTF-8 bytes of text; mode 2 is DECRYPT_MODE
        // and first Base64-decodes text.
        if (RequestParams.matches(2, 1)) {
            cipher.init(1, secretKeySpec, ivParameterSpec);
            result = cipher.doFinal(text.getBytes("UTF-8"));
        } else {
            cipher.init(2, secretKeySpec, ivParameterSpec);
            result = cipher.doFinal(Base64.decode(text.getBytes(), 0));
        }
        // The result bytes are turned into a String with the platform default charset.
        return new String(result);
    }

    /**
     * The encoder is looked up by the value's exact runtime class, so a subclass without its own
     * entry is rejected before any byte is written. A null value throws at getClass.
     */
    public void encodeToStream(Object value, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders;
        StreamEncoder streamEncoder = new StreamEncoder(byteArrayOutputStream,
                                      encoders = (HashMap) payload, (HashMap) context, (ObjectEncoder) extra);
        Encoder encoder = (ObjectEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.encode(value, streamEncoder);
    }

    /**
     * The cancel task is registered only when the completer has a cancellation future. The
     * completer is stored in the future's completerRef, and the returned string serves as the
     * completer's label.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        androidx.customview.widget.g_2 cancelTask = new androidx.customview.widget.g_2(12, this);
        DirectExecutor executor = CameraExecutors.directExecutor();
        CompleterFuture cancellationFuture = completer.cancellationFuture;
        if (cancellationFuture != null) {
            cancellationFuture.addListener(cancelTask, executor);
        }
        ((HandlerScheduledFuture) this.extra).completerRef.set(completer);
        return "HandlerScheduledFuture-" + ((Callable) context).toString();
    }

    /**
     * The message depends on the error type, and a DatabaseException gets an empty one. The error
     * is logged, then sent to the main looper of the callback holder's context, and only then is
     * the run loop executor shut down.
     */
    public void reportUncaughtException(Throwable error) {
        String message = error instanceof OutOfMemoryError
                ? "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are syncing to the client (e.g. by using queries or syncing a deeper path). See https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and https://firebase.google.com/docs/database/android/retrieve-data#filtering_data"
                : error instanceof NoClassDefFoundError
                ? "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that your project includes an incompatible version of another Firebase dependency. If updating your dependencies to the latest version does not resolve this issue, please file a report at https://github.com/firebase/firebase-android-sdk"
                : error instanceof DatabaseException
                ? ""
                : "Uncaught exception in Firebase Database runloop (22.0.1). If you are not already on the latest version of the Firebase SDKs, try updating your dependencies. Should this problem persist, please file a report at https://github.com/firebase/firebase-android-sdk";
        ((Logger) context).error(message, error);
        new Handler(((Context) ((CallbackHolder) extra).payload).getMainLooper()).post(new IndexedRunnable(5, message, error));
        ((RunLoopExecutor) payload).shutdownNow();
    }

    /**
     * The shared Measure in context is refilled on every call, with the solver flag cleared, so
     * nothing carries over from the previous widget.
     */
    public boolean applyConstraintsMeasure(int strategy, androidx.constraintlayout.widget.f_2 measurer, Widget widget) {
        Measure measure = (Measure) context;
        int[] behaviors = widget.listDimensionBehaviors;
        int horizontalBehavior = behaviors[0];
        int verticalBehavior = behaviors[1];
        int width = widget.getWidth();
        int height = widget.getHeight();
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = width;
        measure.verticalDimension = height;
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        boolean horizontalMatch = horizontalBehavior == 3;
        boolean verticalMatch = verticalBehavior == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        int[] matchDefaults = widget.resolvedMatchConstraintDefault;
        // A match-constraint axis that has a ratio and resolved default 4 is measured with
        // behaviour 1 instead.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        // The measured size, baseline and baseline flag are copied back to the widget. The
        // strategy is reset to 0, and the return value tells the caller whether a solver pass is
        // still needed.
        measurer.b(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    /**
     * A dispatch that was posted but has not run yet is run here first, so events stay in order.
     * The new one goes to the front of the main handler's queue.
     */
    public void observeLifecycle(Lifecycle.Event event) {
        s0_2 lastRunnable = (s0_2) this.extra;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        s0_2 dispatchRunnable = new s0_2((androidx.lifecycle.LifecycleRegistry) this.payload, event);
        this.extra = dispatchRunnable;
        ((Handler) this.context).postAtFrontOfQueue(dispatchRunnable);
    }

    /**
     * Needs the kind-28 slot layout produced by get: a Context in payload, an SQLiteEventStore in
     * context and a SchedulerConfig in extra.
     */
    public void scheduleUpload(TransportContext transportContext, int attemptNumber, boolean force) {
        SchedulerConfig config = (SchedulerConfig) this.extra;
        Context context = (Context) this.payload;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is a checksum over package, backend, priority and extras.
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.backendName;
        adler32.update(transportContext.backendName.getBytes(Charset.forName("UTF-8")));
        // The priority goes in as a 4-byte big-endian int. Casting the checksum to int keeps its
        // low 32 bits as the job id, so equal contexts always map to the same id.
        adler32.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(transportContext.priority)).array());
        if (transportContext.extras != null) {
            adler32.update(transportContext.extras);
        }
        int jobId = (int) adler32.getValue();
        // Unless forced, a pending job with this id and an attempt number at least as high stops
        // the call. A lower attempt number breaks out and reschedules, and JobScheduler replaces a
        // pending job with the same id.
        if (!force) {
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo info = it.next();
                // A job without an attemptNumber extra reads as 0.
                int scheduledAttempt = info.getExtras().getInt("attemptNumber");
                if (info.getId() == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        z3_2.o("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    break;
                }
            }
        }
        Cursor cursor = ((SQLiteEventStore) this.context).getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(PriorityMapping.toInt(transportContext.priority))});
        Long nextRequestTime;
        try {
            // With no stored row, the next request time is taken as 0.
            if (cursor.moveToNext()) {
                nextRequestTime = cursor.getLong(0);
            } else {
                nextRequestTime = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextCallTime = nextRequestTime;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        builder.setMinimumLatency(config.getScheduleDelay(transportContext.priority, nextCallTime, attemptNumber));
        Set flags = ((ConfigValue) config.configs.get(transportContext.priority)).flags;
        // 2 and 1 are JobInfo.NETWORK_TYPE_UNMETERED and NETWORK_TYPE_ANY.
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The bundle carries attempt, backend, priority and Base64 extras, enough for the job
        // service to rebuild the transport context.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", backendName);
        persistableBundle.putInt("priority", PriorityMapping.toInt(transportContext.priority));
        if (transportContext.extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
        }
        builder.setExtras(persistableBundle);
        // The delay is computed again with the same arguments for the debug log, which is written
        // only when debug logging is enabled for the tag.
        Object[] objArr = {transportContext, Integer.valueOf(jobId), Long.valueOf(config.getScheduleDelay(transportContext.priority, nextCallTime, attemptNumber)), nextRequestTime, Integer.valueOf(attemptNumber)};
        String tag = z3_2.D("JobInfoScheduler");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr));
        }
        jobScheduler.schedule(builder.build());
    }

    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.payload = backendName;
    }

    /**
     * The minimums are zeroed while the size is set, then restored, with negative minimums stored
     * as 0. The container in extra, which need not be the argument, is then laid out with the
     * given pass.
     */
    public void setGeometry(WidgetContainer constraintLayout, int pass, int width, int height) {
        int minWidth = constraintLayout.minWidth;
        int minHeight = constraintLayout.minHeight;
        constraintLayout.minWidth = 0;
        constraintLayout.minHeight = 0;
        constraintLayout.setWidth(width);
        constraintLayout.setHeight(height);
        if (minWidth < 0) {
            constraintLayout.minWidth = 0;
        } else {
            constraintLayout.minWidth = minWidth;
        }
        if (minHeight < 0) {
            constraintLayout.minHeight = 0;
        } else {
            constraintLayout.minHeight = minHeight;
        }
        WidgetContainer container = (WidgetContainer) this.extra;
        container.pass = pass;
        container.layout();
    }

    @Override
    public Object zzb() {
        // The application comes from the context slot and the second value from the provider in
        // extra; the h0_2 call on the shared static instance runs before that instance is passed
        // on.
        com.google.android.gms.internal.consent_sdk.a_2 first = (com.google.android.gms.internal.consent_sdk.a_2) ((c7_2) this.payload).zzb();
        Application application = (Application) ((z5_2) this.context).Y;
        e0_2 shared = com.google.android.gms.internal.consent_sdk.f0_2.b;
        com.google.android.gms.internal.consent_sdk.h0_2.c(shared);
        com.google.android.gms.internal.consent_sdk.z_2 second = (com.google.android.gms.internal.consent_sdk.z_2) ((c7_2) this.extra).zzb();
        return new com.google.android.gms.internal.consent_sdk.a0_2(application, shared, second, false);
    }

    /**
     * Arguments go into the slots by position whatever their names: first into payload, second
     * into context, third into extra.
     */
    public TransportWorker(Object context, Object paylod, Object extra, int kinds) {
        this.kind = kinds;
        this.payload = context;
        this.context = paylod;
        this.extra = extra;
    }

    public TransportWorker(int kinds) {
        this.kind = kinds;
        // Kind 19 gets live data and an empty observer map. Kind 27 shares one immutable empty
        // list in both slots. Every other kind gets the pair of b_2 values and the list used by
        // clone.
        switch (kinds) {
            case 19:
                this.payload = new androidx.lifecycle.MutableLiveData();
                this.context = new HashMap();
                return;
            case 27:
                List list = Collections.EMPTY_LIST;
                this.payload = list;
                this.context = list;
                return;
            default:
                this.payload = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.context = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.extra = new ArrayList();
                return;
        }
    }

    /**
     * The scheduled executor starts its first run with zero delay. The second single-thread
     * executor serves getAppSetIdInfo.
     */
    public TransportWorker(Context context) {
        this.kind = 0;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        this.context = scheduler;
        this.extra = Executors.newSingleThreadExecutor();
        this.payload = context;
        // Runs once a day.
        scheduler.scheduleAtFixedRate(new PeriodicTask(21, this), 0L, 86400L, TimeUnit.SECONDS);
    }

    public TransportWorker(com.google.android.gms.internal.measurement.b_2 original) {
        this.kind = 12;
        this.payload = original;
        this.context = original.clone();
        // The list in extra starts empty; clone copies its entries one by one.
        this.extra = new ArrayList();
    }

    /**
     * Index i of the path and opacity animation lists matches mask i of the list kept in extra.
     */
    public TransportWorker(List<Mask> list) {
        this.kind = 7;
        this.extra = list;
        this.payload = new ArrayList(list.size());
        this.context = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.payload).add(new ShapeKeyframeAnimation((List) ((Mask) list.get(i)).getMaskPath().getKeyframes()));
            ((ArrayList) this.context).add(((Mask) list.get(i)).getOpacity().createAnimation());
        }
    }

    /**
     * The registry and the main-thread handler are what observeLifecycle dispatches through.
     */
    public TransportWorker(androidx.lifecycle.LifecycleOwner owner) {
        this.kind = 5;
        this.payload = new androidx.lifecycle.LifecycleRegistry(owner);
        this.context = new Handler(Looper.getMainLooper());
    }

    /**
     * payload is an unmodifiable copy, so later changes to the caller's list cannot break its
     * alignment with the time pairs.
     */
    public TransportWorker(ArrayList<CueEntry> arrayList) {
        this.kind = 3;
        this.payload = Collections.unmodifiableList(new ArrayList(arrayList));
        this.context = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            CueEntry entry = arrayList.get(i);
            int startIndex = i * 2;
            long[] times = (long[]) this.context;
            times[startIndex] = entry.startTime;
            times[startIndex + 1] = entry.endTime;
        }
        // extra is a sorted copy of all start and end times. Cues 0–2000 and 1000–3000 give
        // context [0, 2000, 1000, 3000] and extra [0, 1000, 2000, 3000].
        long[] copyOf = Arrays.copyOf((long[]) this.context,
                ((long[]) this.context).length);
        this.extra = copyOf;
        Arrays.sort(copyOf);
    }

    public TransportWorker(String sampleMimeType) {
        this.kind = 6;
        FormatBuilder builder = new FormatBuilder();
        // The container type is fixed and only the sample type comes from the argument; init
        // publishes this format.
        builder.containerMimeType = MimeTypes.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypes.normalize(sampleMimeType);
        this.payload = new Format(builder);
    }

    public TransportWorker(CallbackHolder callbackHolder, Logger logger) {
        this.kind = 17;
        this.extra = callbackHolder;
        this.context = logger;
        RunLoopThreadFactory threadFactory = new RunLoopThreadFactory(0, this);
        ThreadPoolExecutor executor = new RunLoopExecutor(this, threadFactory);
        this.payload = executor;
        // Idle threads of the run loop executor end after 3 seconds.
        executor.setKeepAliveTime(3L, TimeUnit.SECONDS);
    }

    public TransportWorker(Context context, LocationManager locationManager) {
        this.kind = 21;
        this.extra = new TwilightState();
        this.payload = context;
        this.context = locationManager;
    }

    /**
     * The list is filled by collectMatchConstraints, the Measure is reused by
     * applyConstraintsMeasure, and the container is laid out by setGeometry.
     */
    public TransportWorker(WidgetContainer container) {
        this.kind = 25;
        this.payload = new ArrayList<>();
        this.context = new Measure();
        this.extra = container;
    }

    public TransportWorker(Class<?> cls) {
        this.kind = 26;
        HashSet hashSet = new HashSet();
        this.extra = hashSet;
        // The random id also keys the WorkSpec, the worker class name is the first tag, and input
        // merging is set to overwrite.
        this.payload = UUID.randomUUID();
        this.context = new WorkSpec(((UUID) this.payload).toString(), cls.getName());
        hashSet.add(cls.getName());
        ((WorkSpec) this.context).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * The two built-in processors come after the caller's processors. With two caller processors
     * the chain has length 4, with the silence skipper at 2 and the speed processor at 3.
     */
    public TransportWorker(AudioProcessor[] processors) {
        this.kind = 23;
        SilenceSkipper silenceSkipper = new SilenceSkipper();
        SpeedProcessor speedProcessor = new SpeedProcessor();
        // The speed processor starts at unit speed and pitch, with unset formats, empty buffers
        // and a pending sample rate of -1.
        speedProcessor.speed = 1.0f;
        speedProcessor.pitch = 1.0f;
        AudioFormat notSet = AudioFormat.NOT_SET;
        speedProcessor.pendingInputFormat = notSet;
        speedProcessor.pendingOutputFormat = notSet;
        speedProcessor.inputFormat = notSet;
        speedProcessor.outputFormat = notSet;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        speedProcessor.buffer = byteBuffer;
        speedProcessor.shortBuffer = byteBuffer.asShortBuffer();
        speedProcessor.outputBuffer = byteBuffer;
        speedProcessor.pendingOutputSampleRate = -1;
        AudioProcessor[] chain = new AudioProcessor[processors.length + 2];
        this.payload = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        this.context = silenceSkipper;
        this.extra = speedProcessor;
        chain[processors.length] = silenceSkipper;
        chain[processors.length + 1] = speedProcessor;
    }

    /**
     * These slots are read by attachCompleter: the future in extra receives the completer, and the
     * callable in context names the returned label.
     */
    public TransportWorker(HandlerScheduledFuture future, Handler handler, Callable callable) {
        this.kind = 22;
        this.extra = future;
        this.payload = handler;
        this.context = callable;
    }
}
