/*
 * Bundles many small tasks into one Runnable: the constructor stores an integer kind and a payload
 * object, and run() switches on kind, casts the payload to the type that branch expects and
 * performs that one task. Some branches only delegate, such as running a Runnable, invoking a
 * function or cancelling a future. Others carry longer inline procedures: stepping animations on
 * Choreographer frames, re-estimating bandwidth after a network-type change, starting a
 * connection's two-token fetch and building the fetch library. Two helper methods serve kinds 12
 * and 24, and two typed constructors fix kind 24 or 27. State changes land in the payload objects
 * and a few static fields.
 */
package app.tasks;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Choreographer;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.internal.ads.ff1;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.SplashActivity;

import app.async.AsyncLoader;
import app.audio.AudioServices;
import app.bandwidth.LogHolder;
import app.bandwidth.StatsCollector;
import app.bandwidth.TelephonyStateTracker;
import app.bridge.ValueHolder;
import app.broadcast.Assertions;
import app.broadcast.Constants;
import app.broadcast.MessageQueue;
import app.broadcast.SessionRunnable;
import app.broadcast.WeakStateListener;
import app.callbacks.CallbackHolder;
import app.camera.Player;
import app.camera.PlayerController;
import androidx.collection.SimpleArrayMap;
import app.coloring.ThreadScheduler;
import app.coloring.Throttle;
import app.component.DeferredTask;
import app.component.RunnableHolder;
import app.config.BaseConfig;
import app.connection.ConnectionManager;
import app.connection.ConnectionState;
import app.connection.TokenFailureListener;
import app.connection.TokenSuccessListener;
import app.events.AnalyticsEvent;
import app.fetch.FetchCore;
import app.fetch.FetchFactory;
import app.fetch.FetchHandlerConfig;
import app.fetch.FetchListener;
import app.fetch.FetchModeConfig;
import app.fetch.FetchSettings;
import app.fetchdefaults.FetchConfigHolder;
import app.fetchstorage.FetchExecutionMode;
import app.fetchstorage.FetchNamespace;
import app.fetchstorage.FetchStorage;
import kotlin.jvm.functions.Function0;
import helpers.TrackingCrypto;
import app.holders.ActivityHolder;
import app.locale.CountryCodes;
import app.media.PlaybackTimer;
import app.media.PlayerState;
import app.notify.MapHolder;
import app.pending.AsyncResult;
import app.pending.TaskCompletionSource;
import app.player.AudioSessionHolder;
import app.player.Errors;
import app.player.PlaybackException;
import app.player.PlayerInternals;
import app.player.PlayerMessage;
import app.player.ReceiverWrapper;
import analytics.AnalyticsCollector;
import app.ui.Logger2;
import kotlin.jvm.internal.Intrinsics;
import app.work.Worker;
import realtime.TaskExecutor;
import santa.maps.stub.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Runnable shared by many call sites; {@code kind} selects which task runs on {@code payload}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch that run() takes; values 0 to 28 each have a case, and any other value
     * treats payload as a ScheduledFuture and cancels it.
     */
    public final int kind;
    /**
     * Its required type depends on kind, so a mismatched pair only fails, with ClassCastException,
     * when run() executes.
     */
    public final Object payload;

    /**
     * Callers must pair kind with a payload of the type its branch casts to; nothing is checked
     * here.
     */
    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Used by kind 12 with an App payload: builds a FetchCore from the app context, a new
     * FetchStorage and the static FetchConfigHolder settings, then stores what FetchFactory.create
     * returns in App.adConfig. Any Exception is printed and swallowed, leaving App.adConfig as it
     * was.
     */
    private final void initFetch() {
        Context context = (App) this.payload;
        App app = App.instance;
        try {
            Context applicationContext = context.getApplicationContext();
            FetchListener listener = FetchConfigHolder.listener;
            FetchNamespace fetchNamespace = FetchConfigHolder.namespace;
            FetchHandlerConfig fetchHandlerConfig = FetchConfigHolder.handlerConfig;
            Intrinsics.checkNotNullParameter(applicationContext, "appContext");
            // Temporary files go under the app's private files directory, as
            // <filesDir>/_fetchData/temp.
            String tempDir = applicationContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
            FetchStorage fetchStorage = new FetchStorage(applicationContext, tempDir, 0);
            FetchSettings fetchSettings = FetchConfigHolder.settings;
            // Downloads are configured to run in PARALLEL mode.
            FetchExecutionMode fetchExecutionMode = FetchExecutionMode.PARALLEL;
            FetchModeConfig fetchModeConfig = new FetchModeConfig(fetchExecutionMode);
            // A namespace named exactly "fetch2" is renamed to "LibGlobalFetchLib" and any other
            // name is kept; the rename writes into the same object FetchConfigHolder.namespace
            // refers to.
            if (fetchNamespace != null) {
                fetchNamespace.getClass();
                String name = fetchNamespace.name;
                if (name.equals("fetch2")) {
                    name = "LibGlobalFetchLib";
                }
                fetchNamespace.name = name;
            } else {
                // With a null namespace, getClass() throws NullPointerException, which the catch
                // below swallows, so no FetchCore is built and App.adConfig is untouched.
                fetchNamespace.getClass();
            }
            FetchCore fetchCore = new FetchCore(applicationContext, fetchModeConfig, listener, fetchNamespace, fetchHandlerConfig, fetchStorage, fetchSettings);
            synchronized (FetchFactory.lock) {
            }
            App.adConfig = FetchFactory.create(fetchCore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by kind 24: calls the message target's handleMessage on the current thread with the
     * message's type and content.
     */
    private final void deliverMessage() {
        PlayerMessage playerMessage = (PlayerMessage) this.payload;
        try {
            synchronized (playerMessage) {
            }
            try {
                playerMessage.target.handleMessage(playerMessage.type, playerMessage.message);
            } finally {
                // Runs in finally, so the message is marked processed whether or not handling
                // throws.
                playerMessage.markAsProcessed(true);
            }
        } catch (PlaybackException e) {
            Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) this.payload;
                // Sets the calling thread's priority to -3 before running the wrapped Runnable;
                // the priority is not restored afterwards, so it stays on that thread.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                return;
            }
            case 1:
                ((PreviewUseCase) this.payload).update();
                return;
            case 2:
                ((Function0) this.payload).invoke();
                return;
            case 3: {
                // Advances every registered animation by one frame.
                androidx.dynamicanimation.animation.d_2 handler = (androidx.dynamicanimation.animation.d_2) ((androidx.dynamicanimation.animation.d_2) this.payload).c.Y;
                // frameTime becomes each animation's new timestamp, while currentTime is compared
                // with delayed start times; both are read from SystemClock.uptimeMillis.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = handler.b;
                long currentTime = SystemClock.uptimeMillis();
                // Loops by index because finished animations are replaced by null instead of
                // removed, which keeps later indices valid during the pass; null slots are
                // skipped.
                for (int i = 0; i < callbacks.size(); i++) {
                    androidx.dynamicanimation.animation.j_2 animation = (androidx.dynamicanimation.animation.j_2) callbacks.get(i);
                    if (animation != null) {
                        SimpleArrayMap delayedStartTimes = handler.a;
                        Long startTime = (Long) delayedStartTimes.get(animation);
                        // A start time at or after currentTime skips this animation for the frame;
                        // once it has passed, the entry is removed so later frames step the
                        // animation directly.
                        if (startTime != null) {
                            if (startTime >= currentTime) {
                                continue;
                            } else {
                                delayedStartTimes.remove(animation);
                            }
                        }
                        long lastFrameTime = animation.g;
                        // A last frame time of zero marks a first frame: only the timestamp is
                        // stored and the current value emitted through c, with no step.
                        if (lastFrameTime == 0) {
                            animation.g = frameTime;
                            animation.c(animation.b);
                        } else {
                            animation.g = frameTime;
                            androidx.dynamicanimation.animation.d_2 sharedHandler = androidx.dynamicanimation.animation.j_2.b();
                            float durationScale = sharedHandler.g;
                            long deltaTime;
                            // Elapsed time is divided by the shared duration scale, e.g. 16 ms at
                            // scale 0.5 gives 32 ms; a zero scale uses Integer.MAX_VALUE instead
                            // of dividing by zero.
                            if (durationScale != 0.0f) {
                                deltaTime = (long) ((frameTime - lastFrameTime) / durationScale);
                            } else {
                                deltaTime = 2147483647L;
                            }
                            androidx.dynamicanimation.animation.k_2 spring = animation.k;
                            boolean finished;
                            // When m is set, any pending l other than Float.MAX_VALUE is first
                            // copied into the spring's i, then the value becomes that i with zero
                            // velocity and the pass counts as finished.
                            if (animation.m) {
                                float pendingPosition = animation.l;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    spring.i = pendingPosition;
                                    animation.l = Float.MAX_VALUE;
                                }
                                animation.b = (float) spring.i;
                                animation.a = 0.0f;
                                animation.m = false;
                                finished = true;
                            } else {
                                // A pending l splits the step in two: half the elapsed time runs
                                // toward the old i, then l becomes the new i for the second half,
                                // e.g. 16 ms gives two 8 ms steps; l is reset to Float.MAX_VALUE
                                // so it is applied once.
                                if (animation.l != Float.MAX_VALUE) {
                                    long halfTime = deltaTime / 2;
                                    androidx.dynamicanimation.animation.f_2 halfState = spring.c(animation.b, animation.a, halfTime);
                                    androidx.dynamicanimation.animation.k_2 nextSpring = animation.k;
                                    nextSpring.i = animation.l;
                                    animation.l = Float.MAX_VALUE;
                                    androidx.dynamicanimation.animation.f_2 endState = nextSpring.c(halfState.a, halfState.b, halfTime);
                                    animation.b = endState.a;
                                    animation.a = endState.b;
                                } else {
                                    androidx.dynamicanimation.animation.f_2 endState = spring.c(animation.b, animation.a, deltaTime);
                                    animation.b = endState.a;
                                    animation.a = endState.b;
                                }
                                // Bounds the value to plus or minus Float.MAX_VALUE, which also
                                // turns an infinite value into a finite one.
                                float lowerClamped = Math.max(animation.b, -Float.MAX_VALUE);
                                animation.b = lowerClamped;
                                float value = Math.min(lowerClamped, Float.MAX_VALUE);
                                animation.b = value;
                                float velocity = animation.a;
                                androidx.dynamicanimation.animation.k_2 currentSpring = animation.k;
                                // Finishes only when the absolute velocity is below e and the
                                // distance to i is below d; the value then snaps exactly to i with
                                // zero velocity. Example: e 0.1, d 0.5, value 99.7 toward 100 at
                                // velocity 0.05 finishes at 100.
                                if (!(Math.abs(velocity) < currentSpring.e) || !(Math.abs(value - (float) currentSpring.i) < currentSpring.d)) {
                                    finished = false;
                                } else {
                                    animation.b = (float) animation.k.i;
                                    animation.a = 0.0f;
                                    finished = true;
                                }
                            }
                            // Clamped again because the m branch skipped the earlier bounds; the
                            // result is then emitted through c.
                            float upperClamped = Math.min(animation.b, Float.MAX_VALUE);
                            animation.b = upperClamped;
                            float clamped = Math.max(upperClamped, -Float.MAX_VALUE);
                            animation.b = clamped;
                            animation.c(clamped);
                            // On finish the animation's f and c flags are cleared, its delay entry
                            // dropped and its callback slot set to null with the handler's f flag
                            // raised, so pruning waits until the loop ends; g returns to zero so a
                            // restart is treated as a first frame.
                            if (finished) {
                                ArrayList endListeners = animation.i;
                                animation.f = false;
                                androidx.dynamicanimation.animation.d_2 animationHandler = androidx.dynamicanimation.animation.j_2.b();
                                animationHandler.a.remove(animation);
                                ArrayList handlerCallbacks = animationHandler.b;
                                int indexOf = handlerCallbacks.indexOf(animation);
                                if (indexOf >= 0) {
                                    handlerCallbacks.set(indexOf, null);
                                    animationHandler.f = true;
                                }
                                animation.g = 0L;
                                animation.c = false;
                                // Any non-null entry in the end-listener list raises the error
                                // from Errors.unexpectedEntry; null entries are then removed back
                                // to front so a removal never shifts an index not yet checked.
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        throw Errors.unexpectedEntry(endListeners, listenerIndex);
                                    }
                                }
                                for (int index = endListeners.size() - 1; index >= 0; index--) {
                                    if (endListeners.get(index) == null) {
                                        endListeners.remove(index);
                                    }
                                }
                            }
                        }
                    }
                }
                // Pruning runs only when a slot was nulled during this pass, back to front for the
                // same reason; a list left empty on API 33 or later also calls h.a() on the
                // handler.
                if (handler.f) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        handler.h.a();
                    }
                    handler.f = false;
                }
                // While any animation remains, a new frame callback wrapping handler.d is posted
                // on the Choreographer held in handler.e, so this branch repeats each frame until
                // the list empties.
                if (callbacks.size() > 0) {
                    CallbackHolder callbackHolder = handler.e;
                    DispatchRunnable frameRunnable = handler.d;
                    ((Choreographer) callbackHolder.value).postFrameCallback(new androidx.dynamicanimation.animation.c_2(frameRunnable));
                    return;
                }
                return;
            }
            case 4: {
                // Dispatches ON_PAUSE when Y is zero, setting Z, and ON_STOP only once Z is set
                // and X is also zero; the pause check comes first, so both events can fire in one
                // run, in that order.
                androidx.lifecycle.g0_2 lifecycleOwner = (androidx.lifecycle.g0_2) this.payload;
                androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.v0;
                if (lifecycleOwner.Y == 0) {
                    lifecycleOwner.Z = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.X == 0 && lifecycleOwner.Z) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    // t0 is set only when ON_STOP was dispatched.
                    lifecycleOwner.t0 = true;
                    return;
                }
                return;
            }
            case 5:
                ((androidx.fragment.app.l0_2) this.payload).invalidateOptionsMenu();
                return;
            case 6: {
                RunnableHolder runnableHolder = (RunnableHolder) this.payload;
                // Runs the pending Runnable at most once: the field is cleared afterwards, though
                // a throw from run() leaves it set.
                Runnable pending = runnableHolder.pending;
                if (pending != null) {
                    pending.run();
                    runnableHolder.pending = null;
                    return;
                }
                return;
            }
            case 7:
                DeferredTask.runDeferred((DeferredTask) this.payload);
                return;
            case 8: {
                WeakStateListener weakStateListener = (WeakStateListener) this.payload;
                // The listener is held weakly; once it has been collected this branch does
                // nothing.
                LogHolder logHolder = (LogHolder) weakStateListener.listenerRef.get();
                if (logHolder != null) {
                    int networkType = weakStateListener.monitor.getNetworkType();
                    TelephonyStateTracker telephonyStateTracker = logHolder.tracker;
                    synchronized (telephonyStateTracker) {
                        int previousType = telephonyStateTracker.networkType;
                        // Updates only if the previous type is 0 or resetOnNetworkChange is set,
                        // and only when the type changed or no country code exists yet; the whole
                        // update runs under the tracker's lock.
                        if ((previousType == 0 || telephonyStateTracker.resetOnNetworkChange)
                                && (previousType != networkType || telephonyStateTracker.countryCode == null)) {
                            telephonyStateTracker.networkType = networkType;
                            // Types 0, 1 and 8 only record the new type; every other type
                            // re-derives the country and bitrate and restarts sampling.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (telephonyStateTracker.countryCode == null) {
                                    Context context = telephonyStateTracker.context;
                                    String name = Constants.NAME;
                                    String countryCode;
                                    // The country comes from the network's ISO code, falling back
                                    // to the default locale's country when there is no
                                    // TelephonyManager or the code is empty; once set it is not
                                    // looked up again.
                                    TelephonyManager telephonyManager = context != null ? (TelephonyManager) context.getSystemService("phone") : null;
                                    if (telephonyManager != null) {
                                        String networkCountryIso = telephonyManager.getNetworkCountryIso();
                                        if (!TextUtils.isEmpty(networkCountryIso)) {
                                            countryCode = CountryCodes.normalize(networkCountryIso);
                                        } else {
                                            countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
                                        }
                                    } else {
                                        countryCode = CountryCodes.normalize(Locale.getDefault().getCountry());
                                    }
                                    telephonyStateTracker.countryCode = countryCode;
                                }
                                // The new estimate is reported with the open sample's bytes and
                                // age, which counts only while streamCount is positive, e.g. a
                                // sample started at 10000 ms and reported at 11500 ms gives 1500;
                                // with no streams the age is 0.
                                telephonyStateTracker.bitrateEstimate = telephonyStateTracker.getInitialBitrateEstimate(networkType);
                                telephonyStateTracker.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int sampleElapsedMs = telephonyStateTracker.streamCount > 0
                                        ? (int) (elapsedRealtime - telephonyStateTracker.sampleStartTimeMs)
                                        : 0;
                                telephonyStateTracker.notifyBandwidthSample(telephonyStateTracker.sampleBytesTransferred, telephonyStateTracker.bitrateEstimate, sampleElapsedMs);
                                // Starts a new sample at the current time and zeroes all byte and
                                // time totals.
                                telephonyStateTracker.sampleStartTimeMs = elapsedRealtime;
                                telephonyStateTracker.sampleBytesTransferred = 0L;
                                telephonyStateTracker.totalBytesTransferred = 0L;
                                telephonyStateTracker.totalElapsedTimeMs = 0L;
                                StatsCollector statsCollector = telephonyStateTracker.stats;
                                // Empties the collected samples and resets their order, index and
                                // weight, so the statistics restart under the new network type.
                                statsCollector.samples.clear();
                                statsCollector.currentSortOrder = -1;
                                statsCollector.nextSampleIndex = 0;
                                statsCollector.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            }
            case 9:
                LibraryLambdas.a((MaterialButton) this.payload);
                return;
            case 10:
                LibraryLambdas.d((CarouselLayoutManager) this.payload);
                return;
            case 11:
                ((MaterialBackOrchestrator) this.payload).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 12:
                initFetch();
                return;
            case 13:
                ((ThreadScheduler) this.payload).schedule(false);
                return;
            case 14:
                ((Throttle) this.payload).flush();
                return;
            case 15:
                ((PlayerView) this.payload).invalidate();
                return;
            case 16:
                ((BaseConfig) ((ViewHolder) this.payload).config).getClass();
                return;
            case 17:
                ((Worker) this.payload).process();
                return;
            case 18: {
                PlayerController playerController = (PlayerController) this.payload;
                // The player is closed only in state 4 or 5; any other state leaves it as is.
                if (playerController.player.state == 4 || playerController.player.state == 5) {
                    playerController.player.close(false);
                    return;
                }
                return;
            }
            case 19: {
                ActivityHolder activityHolder = (ActivityHolder) this.payload;
                // Opens the player only from state 10; other states are left alone.
                if (((Player) activityHolder.target).state == 10) {
                    ((Player) activityHolder.target).open();
                    return;
                }
                return;
            }
            case 20:
                ((AsyncLoader) this.payload).cancel(true);
                return;
            case 21: {
                t5_2 receiverHolder = (t5_2) this.payload;
                ((Context) receiverHolder.Y).unregisterReceiver((ReceiverWrapper) receiverHolder.Z);
                return;
            }
            case 22: {
                ReceiverWrapper receiverWrapper = (ReceiverWrapper) this.payload;
                // Only an active receiver config updates the owner's player, to state 3 with flag
                // false.
                if (receiverWrapper.config.active) {
                    receiverWrapper.owner.player.updateState(3, false);
                    return;
                }
                return;
            }
            case 23: {
                AudioSessionHolder audioSessionHolder = (AudioSessionHolder) this.payload;
                ff1 listenerHolder = audioSessionHolder.listenerHolder;
                Context audioContext = audioSessionHolder.context;
                String name = Constants.NAME;
                // A new audio session id from the AudioManager is stored in v0 before being
                // wrapped in a SessionRunnable.
                listenerHolder.v0 = Integer.valueOf(AudioServices.getAudioManager(audioContext).generateAudioSessionId());
                Object sessionId = listenerHolder.v0;
                SessionRunnable sessionRunnable = new SessionRunnable(listenerHolder, (Integer) sessionId, 0);
                MessageQueue messageQueue = (MessageQueue) listenerHolder.Z;
                // Posts only while the queue's looper thread is alive; otherwise the id stays
                // stored but no SessionRunnable is posted.
                if (messageQueue.handler.getLooper().getThread().isAlive()) {
                    messageQueue.post(sessionRunnable);
                    return;
                }
                return;
            }
            case 24:
                deliverMessage();
                return;
            case 25: {
                SplashActivity splashActivity = (SplashActivity) this.payload;
                int launchState = SplashActivity.launchState;
                // With a connection the launch continues; without one, retryRunnable is posted to
                // run 3000 ms later and the no-connection message is shown.
                if (TrackingCrypto.isNetworkAvailable(splashActivity)) {
                    splashActivity.continueLaunch();
                    return;
                }
                splashActivity.handler.postDelayed(splashActivity.retryRunnable, 3000L);
                TrackingCrypto.showMessage(splashActivity, splashActivity.getString(R.string.no_internet_connection));
                return;
            }
            case 26: {
                AnalyticsCollector analyticsSession = (AnalyticsCollector) this.payload;
                // Sends event type 1028 with an AnalyticsEvent(24) stamped with a new event time,
                // then flushes the listeners.
                analyticsSession.sendEvent(analyticsSession.createEventTime(), 1028, new AnalyticsEvent(24));
                analyticsSession.listeners.flush();
                return;
            }
            case 27: {
                ConnectionManager connectionManager = (ConnectionManager) this.payload;
                ScheduledExecutorService executorService = connectionManager.executorService;
                Logger2 logger = connectionManager.logger;
                ConnectionState connectionState = connectionManager.connectionState;
                // Must start Disconnected; any other state fails the checkState call before
                // anything changes.
                Preconditions.checkState(connectionState == ConnectionState.Disconnected, "Not in disconnected state: %s", connectionState);
                ConnectionState gettingToken = ConnectionState.GettingToken;
                connectionManager.connectionState = gettingToken;
                // Each attempt gets the next tokenRequestCount, e.g. 4 after three earlier
                // attempts, and both result listeners receive it.
                long attempt = connectionManager.tokenRequestCount + 1;
                connectionManager.tokenRequestCount = attempt;
                TaskCompletionSource authTokenSource = new TaskCompletionSource();
                logger.debug("Trying to fetch auth token", null);
                TokenProvider authTokenProvider = connectionManager.authTokenProvider;
                // The auth and app check token requests are both submitted before either result is
                // handled, each on its provider's executors.
                MapHolder mapHolder = new MapHolder(10, authTokenSource);
                TaskExecutor authExecutor = (TaskExecutor) authTokenProvider.tokenSource;
                ScheduledExecutorService authService = (ScheduledExecutorService) authTokenProvider.executorService;
                authExecutor.submit(new CallbackHolder(27, authService, mapHolder, false));
                AsyncResult authTask = authTokenSource.task;
                TaskCompletionSource appCheckTokenSource = new TaskCompletionSource();
                logger.debug("Trying to fetch app check token", null);
                TokenProvider appCheckTokenProvider = connectionManager.appCheckTokenProvider;
                ValueHolder valueHolder = new ValueHolder(10, appCheckTokenSource);
                TaskExecutor appCheckExecutor = (TaskExecutor) appCheckTokenProvider.tokenSource;
                ScheduledExecutorService appCheckService = (ScheduledExecutorService) appCheckTokenProvider.executorService;
                appCheckExecutor.submit(new CallbackHolder(27, appCheckService, valueHolder, false));
                AsyncResult appCheckTask = appCheckTokenSource.task;
                // The list of both tasks goes to e5_2.y; the returned result notifies
                // TokenSuccessListener, with the attempt and both tasks, or TokenFailureListener,
                // with the attempt, on the manager's executorService.
                AsyncResult combined = e5_2.y(Arrays.asList(new AsyncResult[]{authTask, appCheckTask}));
                combined.addOnSuccessListener(executorService, new TokenSuccessListener(connectionManager, attempt, authTask, appCheckTask));
                combined.addOnFailureListener(executorService, new TokenFailureListener(connectionManager, attempt));
                return;
            }
            case 28: {
                PlaybackTimer playbackTimer = (PlaybackTimer) this.payload;
                // After 300000 ms, five minutes, since the last save, a save is requested on the
                // player state and the counter restarts at zero; shorter spans do nothing.
                if (playbackTimer.timeSinceSave >= 300000L) {
                    ((PlayerState) playbackTimer.state.value).saveRequested = true;
                    playbackTimer.timeSinceSave = 0L;
                    return;
                }
                return;
            }
            // Any kind above 28 or below 0 lands here and cancels the ScheduledFuture payload,
            // interrupting it if it is running.
            default:
                ((ScheduledFuture) this.payload).cancel(true);
                return;
        }
    }

    /**
     * Fixes kind 24, so run() hands playerMessage to deliverMessage.
     */
    public DispatchRunnable(PlayerInternals playerInternals, PlayerMessage playerMessage) {
        this.kind = 24;
        this.payload = playerMessage;
    }

    /**
     * Fixes kind 27, so run() starts a token fetch on connectionManager.
     */
    public DispatchRunnable(ConnectionManager connectionManager, boolean firstFlag, boolean secondFlag) {
        this.kind = 27;
        this.payload = connectionManager;
    }
}
