/*
 * Runs one of many small deferred jobs picked by an integer id, with two untyped arguments that
 * each branch casts to the types it needs. A creator packs the id and both arguments into the
 * constructor, and run() switches on the id; ids 0 to 28 have their own branch and every other
 * value falls to the default analytics branch. Branches share no state through this class: each
 * touches only the objects passed in, plus a few static holders and services. Arguments of the
 * wrong type for an id fail as ClassCastException when run() executes.
 */
package app.tasks;

import analytics.AnalyticsCollector;
import analytics.EventAction;
import analytics.MetricsReporter;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.media3.ui.PlayerView;

import audio.AudioManagerHolder;

import holders.ValueHolder;

import camera.CameraConfig;
import camera.CameraConfigRegistry;
import camera.CameraSelectorItem;
import camera.Callbacks;
import camera.DeferrableSurface;
import camera.Key;
import camera.ObserverAdapter;
import camera.ObserverEntry;
import camera.ObserverOwner;
import camera.ObserverWrapper;
import camera.OptionsBundle;
import camera.OwnerHolder;
import camera.ResultCallback;

import client.ClientHolder;

import collections.LinkedMap;
import collections.MapEntry;

import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.google.android.gms.internal.ads.au1;
import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.mm1;
import com.google.android.gms.internal.measurement.i4_2;
import com.velredor.santa.santatracker.santacall.BitmapLoadListener;
import com.velredor.santa.santatracker.santacall.CallMainActivity;
import com.velredor.santa.santatracker.santacall.ReceiveVideoCall;

import livedata.LiveDataObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import forwarding.ValueForwarder;

import completer.Completer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import live.LiveHolder;

import locks.Lock;

import media.AudioSession;
import app.broadcast.Assertions;
import media.DeviceInfo;
import media.Handler;
import app.broadcast.MultiReceiver;
import media.Notifier;
import media.ReceiverRegistry;
import app.broadcast.StateNotifier;

import playback.MediaHolder;

import player.Mapper;
import player.PeriodHolder;
import player.Player;
import player.PlayerCallback;
import player.PlayerState;
import player.PlaylistTimeline;

import priority.Priority;

import provider.CameraProvider;

import receivers.MultiReceiverHolder;

import routing.Route;
import routing.RouteManager;

import services.AppServices;

import session.Session;

import source.MediaId;

import store.SessionStore;

import timeline.Timeline;
import timeline.Window;

import app.transport2.TransportWorker;

import work.CameraFuture;
import app.tasks3.TaskRunner;

/**
 * Pairs each task id with exactly two argument slots; the id alone decides how arg1 and arg2 are
 * cast, so callers must supply types that match that id.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int taskId;
    /**
     * Both argument slots are fixed at construction, so running the same instance twice repeats
     * the same branch on the same objects.
     */
    public final Object arg1;
    public final Object arg2;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                i4_2 payload = (i4_2) this.arg1;
                ResultCallback resultCallback = (ResultCallback) this.arg2;
                // getClass() serves only as a null check: a null payload throws
                // NullPointerException before the callback sees it.
                payload.getClass();
                resultCallback.accept(payload);
                return;
            case 1:
                TaskHolder taskHolder = (TaskHolder) this.arg1;
                Completer completer = (Completer) this.arg2;
                Session session = taskHolder.session;
                SessionStore sessionStore = session.store;
                // The four collections and the counter are reset together under the store's lock,
                // so no other holder of that lock sees a half-cleared store.
                synchronized (sessionStore.lock) {
                    sessionStore.pending.clear();
                    sessionStore.active.clear();
                    sessionStore.failed.clear();
                    sessionStore.done.clear();
                    sessionStore.count = 0;
                }
                // Released outside the store lock, after the store has been emptied.
                session.tracker.release();
                // Only a holder that owns a handler thread tears anything down here; its executor
                // is shut down first, and only when it is a ResizableExecutor, then the thread is
                // quit.
                if (taskHolder.handlerThread != null) {
                    Executor executor = taskHolder.executor;
                    if (executor instanceof ResizableExecutor) {
                        ((ResizableExecutor) executor).shutdownExecutor();
                    }
                    taskHolder.handlerThread.quit();
                }
                // The completer is set last, with null, so whoever waits on it is released only
                // after the store, tracker and thread teardown above have run.
                completer.set(null);
                return;
            case 2:
                ResultPayload resultPayload = (ResultPayload) this.arg1;
                ResultCallback payloadCallback = (ResultCallback) this.arg2;
                // Same null check as in case 0.
                resultPayload.getClass();
                payloadCallback.accept(resultPayload);
                return;
            case 3:
                ((Listener) this.arg1).onEvent((Event) this.arg2);
                return;
            case 4:
                Context context = (Context) this.arg1;
                AudioSession audioSession = (AudioSession) this.arg2;
                // The AudioManager is stored in the static holder before start() is called, so it
                // is already set when the session starts.
                AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                audioSession.start();
                return;
            case 5:
                ClientHolder clientHolder = (ClientHolder) this.arg1;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg2;
                // Any Exception from the lookup or upload is swallowed, so the latch below is
                // still counted down and a waiting thread is not left blocked.
                try {
                    MultiReceiverHolder multiReceiverHolder = clientHolder.holder;
                    // The route from the holder's arg1 is re-tagged with the highest priority and
                    // handed to the shared uploader, with 1 as the second argument.
                    Route route = ((Route) multiReceiverHolder.arg1).withPriority(Priority.HIGHEST);
                    RouteManager.getInstance().uploader.upload(route, 1);
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
                return;
            case 6:
                ff1 owner = (ff1) this.arg1;
                // The mapper turns the owner's current v0 into a new value, which replaces v0
                // before any notification is built.
                Object updated = ((Mapper) this.arg2).apply(owner.v0);
                owner.v0 = updated;
                Notifier notifier = new Notifier(owner, updated, 1);
                Handler handler = (Handler) owner.Z;
                // A Notifier is posted only while the handler's looper thread is alive; if that
                // thread has ended, v0 keeps the new value but nobody is notified.
                if (handler.androidHandler.getLooper().getThread().isAlive()) {
                    handler.post(notifier);
                    return;
                }
                return;
            case 7:
                StateNotifier stateNotifier = (StateNotifier) this.arg1;
                Context receiverContext = (Context) this.arg2;
                IntentFilter filter = new IntentFilter();
                // A MultiReceiver built with 0 and the notifier is registered on the given context
                // for connectivity-change broadcasts.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                MultiReceiver multiReceiver = new MultiReceiver(0, stateNotifier);
                receiverContext.registerReceiver(multiReceiver, filter);
                return;
            case 8:
                MultiReceiver receiver = (MultiReceiver) this.arg1;
                Context networkContext = (Context) this.arg2;
                // The notifier to update is taken from the receiver's target.
                StateNotifier value = (StateNotifier) receiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService("connectivity");
                // Starts at 2, which stays the result for connected cases that no branch below
                // reassigns, such as type 1 or subtype 18.
                int networkType = 2;
                // A missing connectivity service gives 0, as does a SecurityException while
                // reading the active network; having no connected network gives 1.
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // Types 0, 4 and 5 are resolved by subtype. Each inner break leaves
                            // only the inner switch, so control falls into case 1, whose break
                            // keeps the value just set. Example: type 0 with subtype 13 sets 5,
                            // falls through, and ends with 5.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            break;
                                        case 20:
                                            // Subtype 20 gives 9 on Android Q or later and 0
                                            // before it.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                networkType = 9;
                                                break;
                                            } else {
                                                networkType = 0;
                                                break;
                                            }
                                        // Any subtype not listed, such as 16 or 19, gives 6.
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                case 1:
                                    break;
                                // Type 6 maps to 5, type 9 to 7, and any type not listed to 8.
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    } catch (SecurityException ignored) {
                        networkType = 0;
                    }
                } else {
                    networkType = 0;
                }
                // On Android S and later a result of 5 is not set directly; the notifier is
                // registered with ReceiverRegistry for the context instead. Every other result,
                // and every result on earlier versions, goes to setNetworkType.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || networkType != 5) {
                    value.setNetworkType(networkType);
                    return;
                } else {
                    ReceiverRegistry.register(networkContext, value);
                    return;
                }
            case 9:
                LibraryLambdas.a((PriorityThreadFactory) this.arg1, (Runnable) this.arg2);
                return;
            case 10:
                BitmapLoadListener bitmapLoadListener = (BitmapLoadListener) this.arg1;
                Bitmap bitmap = (Bitmap) this.arg2;
                // Cases 10 and 11 do the same work but reach the CallMainActivity through
                // different holders: appServices.owner here, and the ValueHolder's value in case
                // 11.
                AppServices appServices = (AppServices) bitmapLoadListener.target;
                // The bitmap is saved before it is shown in the first view; any Exception from
                // either step is dropped, so a failed save also skips the display.
                try {
                    ((CallMainActivity) appServices.owner).saveProfileBitmap(bitmap);
                    ((CircleImageView) ((CallMainActivity) appServices.owner).views.first).setImageBitmap(bitmap);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 11:
                BitmapLoadListener loadListener = (BitmapLoadListener) this.arg1;
                Bitmap loadedBitmap = (Bitmap) this.arg2;
                ValueHolder callback = (ValueHolder) loadListener.target;
                try {
                    ((CallMainActivity) callback.value).saveProfileBitmap(loadedBitmap);
                    ((CircleImageView) ((CallMainActivity) callback.value).views.first).setImageBitmap(loadedBitmap);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 12:
                ReceiveVideoCall receiveVideoCall = (ReceiveVideoCall) this.arg1;
                CameraFuture cameraFuture = (CameraFuture) this.arg2;
                int initialState = ReceiveVideoCall.INITIAL_STATE;
                try {
                    // get() blocks until the provider future completes; on failure or interruption
                    // the trace is printed and nothing is bound.
                    receiveVideoCall.cameraProvider = (CameraProvider) cameraFuture.get();
                    // A fresh config holder's options go through OptionsBundle.from into a
                    // CameraConfig, which is validated before the preview use case is built from
                    // it.
                    CameraConfigHolder configHolder = new CameraConfigHolder(0);
                    CameraConfig config = new CameraConfig(OptionsBundle.from(configHolder.options));
                    CameraConfigRegistry.validate(config);
                    PreviewUseCase previewUseCase = new PreviewUseCase(config);
                    previewUseCase.settings = PreviewUseCase.DEFAULT_SETTINGS;
                    // The camera is picked by a set holding one selector item built with 0; the
                    // LinkedHashSet keeps insertion order.
                    LinkedHashSet set = new LinkedHashSet<>();
                    set.add(new CameraSelectorItem(0));
                    RequestParams requestParams = new RequestParams(set);
                    // The preview is pointed at the receiving screen's preview surface before
                    // binding.
                    previewUseCase.setSurfaceProvider(receiveVideoCall.cameraPreview.getSurfaceProvider());
                    // The provider's registry is cleared right before bind, so binding starts from
                    // an empty registry.
                    receiveVideoCall.cameraProvider.registry.clear();
                    receiveVideoCall.cameraProvider.bind(receiveVideoCall, requestParams, previewUseCase);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            case 13:
                PlayerView.a((PlayerView) this.arg1, (Bitmap) this.arg2);
                return;
            case 14:
                ((ObserverEntry) this.arg1).getInfo().getState().removeObserver((androidx.lifecycle.Observer) this.arg2);
                return;
            case 15:
                ((OwnerHolder) this.arg1).getOwner().addObserver((ObserverWrapper) this.arg2);
                return;
            case 16:
                ObserverOwner observerOwner = (ObserverOwner) this.arg1;
                ObserverEntry observerEntry = (ObserverEntry) this.arg2;
                // Removal and the empty check happen under the owner's lock, so no other thread
                // holding that lock can interleave between them.
                synchronized (observerOwner.lock) {
                    observerOwner.observers.remove(observerEntry);
                    // When the last entry leaves, the holder is completed with null and both
                    // holder and cache are cleared; getClass() throws NullPointerException if the
                    // holder is already null.
                    if (observerOwner.observers.isEmpty()) {
                        observerOwner.observerHolder.getClass();
                        observerOwner.observerHolder.complete(null);
                        observerOwner.observerHolder = null;
                        observerOwner.observerCache = null;
                    }
                }
                return;
            case 17:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.arg1;
                String trace = (String) this.arg2;
                try {
                    // Blocks on get() of the surface's e field; on normal completion e() is called
                    // with the decremented static n counter, the current m value and a termination
                    // message.
                    deferrableSurface.e.get();
                    deferrableSurface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    ErrorInfo.logError("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + trace);
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.c), Integer.valueOf(deferrableSurface.b)), e);
                    }
                }
            case 18:
                Map.Entry entry = (Map.Entry) this.arg1;
                Callbacks callbacks = (Callbacks) this.arg2;
                Key key = (Key) entry.getKey();
                // getClass() null-checks callbacks, so a null throws before the key's onValue is
                // reached.
                callbacks.getClass();
                key.onValue(callbacks.value);
                return;
            case 19:
                TransportWorker transportWorker = (TransportWorker) this.arg1;
                LiveDataObserver consumer = (LiveDataObserver) this.arg2;
                Callbacks latest = (Callbacks) ((androidx.lifecycle.MutableLiveData) transportWorker.payload).getValue();
                // Nothing is delivered while the live data holds no value.
                if (latest != null) {
                    consumer.accept(latest.value);
                    return;
                }
                return;
            case 20:
                Player player = (Player) this.arg1;
                au1 update = (au1) this.arg2;
                // The update's b is subtracted from the pending count. When its c is set, its d is
                // kept as the pending reason and a change is flagged; both carry over between
                // updates until the count reaches 0.
                int remaining = player.pendingUpdates - update.b;
                player.pendingUpdates = remaining;
                if (update.c) {
                    player.pendingReason = update.d;
                    player.hasPendingChange = true;
                }
                // Example: with pendingUpdates 3 and b 2 the count drops to 1 and nothing is
                // applied; a later update with b 1 reaches 0 and applies its state.
                if (remaining == 0) {
                    Timeline timeline = ((PlayerState) update.e).timeline;
                    // Going from a non-empty to an empty timeline resets the masking index to -1
                    // and the masking position to 0.
                    if (!player.currentState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    // A non-empty timeline must be a PlaylistTimeline with exactly one child per
                    // period holder, or checkState fails; each holder then gets the child at its
                    // own index.
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkState(timelines.size() == player.holders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((PeriodHolder) player.holders.get(index)).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    boolean positionChanged = false;
                    // unset time
                    long positionUs = -9223372036854775807L;
                    if (player.hasPendingChange) {
                        // The position counts as changed if the media id differs, or if the new
                        // position differs from the position requested in the current state.
                        if (!((PlayerState) update.e).mediaId.equals(player.currentState.mediaId) || ((PlayerState) update.e).positionUs != player.currentState.requestedPositionUs) {
                            positionChanged = true;
                        }
                        if (positionChanged) {
                            // For an empty timeline or an ad, the state's position is used as is;
                            // otherwise the period for the id's uid is looked up into
                            // player.window and its offsetUs is added. Example: position 1000 with
                            // offset 500 gives 1500.
                            if (timeline.isEmpty() || ((PlayerState) update.e).mediaId.isAd()) {
                                positionUs = ((PlayerState) update.e).positionUs;
                            } else {
                                PlayerState playerState = (PlayerState) update.e;
                                MediaId mediaId = playerState.mediaId;
                                long startUs = playerState.positionUs;
                                Object uid = mediaId.uid;
                                Window window = player.window;
                                timeline.getPeriod(uid, window);
                                positionUs = startUs + window.offsetUs;
                            }
                        }
                    }
                    // The change flag is cleared before applyState, while pendingReason is left as
                    // it is.
                    player.hasPendingChange = false;
                    // positionUs still holds the unset value unless a pending change moved the
                    // position.
                    player.applyState((PlayerState) update.e, 1, positionChanged, player.pendingReason, positionUs, -1, false);
                    return;
                }
                return;
            case 21:
                ((Lock) this.arg1).getClass();
                try {
                    ((Runnable) this.arg2).run();
                    return;
                } finally {
                    ((Lock) this.arg1).release();
                }
            case 22:
                LiveHolder liveHolder = (LiveHolder) this.arg1;
                androidx.lifecycle.z_2 source = (androidx.lifecycle.z_2) this.arg2;
                // A new forwarder and adapter are built on each call, and the adapter is what gets
                // stored with the source.
                ValueForwarder forwarder = new ValueForwarder(2, liveHolder);
                ObserverAdapter adapter = new ObserverAdapter(1, forwarder);
                if (source != null) {
                    androidx.lifecycle.a0_2 sourceEntry = new androidx.lifecycle.a0_2(source, adapter);
                    LinkedMap sources = liveHolder.sources;
                    // The source is looked up in the holder's linked map; when absent, a new entry
                    // is linked at the tail, size is raised, and head is also set when the map was
                    // empty.
                    MapEntry mapEntry = sources.getEntry(source);
                    Object existingValue;
                    if (mapEntry != null) {
                        existingValue = mapEntry.value;
                    } else {
                        // not present yet: append a new entry at the tail
                        MapEntry added = new MapEntry(source, sourceEntry);
                        sources.size++;
                        MapEntry tail = sources.tail;
                        if (tail == null) {
                            sources.head = added;
                            sources.tail = added;
                        } else {
                            tail.next = added;
                            added.previous = tail;
                            sources.tail = added;
                        }
                        existingValue = null;
                    }
                    androidx.lifecycle.a0_2 existing = (androidx.lifecycle.a0_2) existingValue;
                    // A source already mapped to a different adapter is rejected with
                    // IllegalArgumentException; a newly added source is handed its entry through
                    // d() only while activeObservers is above 0.
                    if (existing == null || existing.b == adapter) {
                        if (existing == null && liveHolder.activeObservers > 0) {
                            source.d(sourceEntry);
                            return;
                        }
                        return;
                    }
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
                // A null source throws NullPointerException without touching the map.
                throw new NullPointerException("source cannot be null");
            case 23:
                TaskRunner taskRunner = (TaskRunner) this.arg1;
                CountDownLatch doneLatch = (CountDownLatch) this.arg2;
                // The latch is counted down in finally, so a thread waiting on it is released even
                // if the runner throws.
                try {
                    taskRunner.run();
                    return;
                } finally {
                    doneLatch.countDown();
                }
            case 24:
                // Cases 24 to 28 each forward one media metrics event to the matching static
                // report method of MetricsReporter.
                MetricsReporter.reportTrackChange((MetricsReporter) this.arg1, (TrackChangeEvent) this.arg2);
                return;
            case 25:
                MetricsReporter.reportNetwork((MetricsReporter) this.arg1, (NetworkEvent) this.arg2);
                return;
            case 26:
                MetricsReporter.reportError((MetricsReporter) this.arg1, (PlaybackErrorEvent) this.arg2);
                return;
            case 27:
                MetricsReporter.reportMetrics((MetricsReporter) this.arg1, (PlaybackMetrics) this.arg2);
                return;
            case 28:
                MetricsReporter.reportState((MetricsReporter) this.arg1, (PlaybackStateEvent) this.arg2);
                return;
            default:
                // Every taskId not matched above, negatives included, lands here.
                MediaHolder mediaHolder = (MediaHolder) this.arg1;
                // The empty synchronized block only acquires and releases arg2's monitor, so it
                // waits until any thread holding it lets go before the event is sent.
                synchronized ((mm1) this.arg2) {
                }
                PlayerCallback playerCallback = mediaHolder.callback;
                String description = DeviceInfo.description;
                AnalyticsCollector collector = playerCallback.owner.analyticsCollector;
                // An event with code 1013 and action 3 is sent, timed against the queue tracker's
                // current media id.
                collector.sendEvent(collector.createEventTime((MediaId) collector.queueTracker.currentMediaId), 1013, new EventAction(3));
                return;
        }
    }

    /**
     * No argument is checked here; a null or wrongly typed argument shows up only when run() casts
     * or uses it.
     */
    public DispatchTask(int taskId, Object arg1, Object arg2) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
