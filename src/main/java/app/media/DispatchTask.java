/*
 * Runs one of many small deferred jobs as a Runnable, choosing the job by the integer type and
 * casting the two stored objects to the classes that job needs. The jobs cover running a download,
 * camera list and use-case bookkeeping, creating and releasing GL input and output surfaces,
 * delivering player and video-size events, and completing futures from callables. The type and the
 * argument classes must match. A mismatched pair fails with ClassCastException only when run()
 * executes. Any type without its own case, including values above 28, runs the download job.
 */
package app.media;

import app.adapter.FutureAdapter;
import app.analytics.AnalyticsCollector;
import app.transport.StateSnapshot;
import app.callbacks.CallbackHolder;
import app.camera.CallbackRegistry;
import app.camera.CameraController;
import app.camera.CameraImpl;
import app.camera.ResultListener;
import app.camera.ResultListenerSet;
import app.cameracore.CaptureCallback;
import app.cameracore.SessionObserver;
import app.cameracore.SessionState;
import app.cameracore.UseCaseState;
import app.camerahw.CameraAccessExceptionCompat;
import app.camerahw.CameraManagerCompat;
import app.collections.IterableUtils;
import app.common.EventConsumer;
import app.common.Utils;
import app.components.DeferredProvider;
import app.components.LazyProviderSet;
import app.concurrent.RunGuard;
import app.downloads.DownloadInfo;
import app.dualsurface.DualRenderer;
import app.dualsurface.DualSurfaceProcessor;
import app.dualsurface.TextureReleaseCallback;
import app.effects.SurfaceOutput;
import app.effects.SurfaceProcessor;
import app.effects.SurfaceReleaseCallback;
import app.executors.SerialExecutor;
import app.fetch.DownloadManager;
import app.fetch.FileDownloader;
import app.fetchcore.DownloadListener;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.util.Consumer;
import completer.Completer;
import app.futures.ResultFuture;
import app.gl.GlUtils;
import app.intents.IntentHandler;
import app.listeners.GlobalListenerBridge;
import app.loading.SourceItem;
import app.mediacommon.VideoSize;
import app.player.PlayerImpl;
import app.player.PlayerListener;
import app.player.VideoSizeEvent;
import app.providers.Provider;
import app.providers.ProviderHandler;
import app.resolve.FutureResolver;
import app.sink.SinkCallback;
import source.MediaPeriodId;
import app.source.SourceHolder;
import app.tasks.CameraIdentifier;
import app.tasks.CameraListException;
import app.tasks.CameraPresenceSource;
import app.tasks.ImageProcessor;
import app.tasks.IndexedListener;
import app.tasks.IndexedRunnable;
import app.tasks.OutputEvent;
import tasks.SurfaceRequest;
import app.tasks3.FutureUtils;
import app.threads.TaskFuture;
import app.concurrent.NamedThreadFactory;
import app.ui.TaskHandler;
import app.util.IndexedConsumer;
import app.video.VideoRenderer;
import app.view.VideoSurfaceView;
import app.work.TaskWrapper;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.mm1;
import com.google.android.gms.internal.ads.n60;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.velredor.santa.santatracker.santacall.DownloadDelegate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

public final class DispatchTask implements Runnable {
    /**
     * first and second have no fixed class; run() casts them according to type, and two helper
     * methods do the same.
     */
    public final Object first;
    public final Object second;
    public final int type;

    public DispatchTask(int n, Object obj, Object obj2) {
        this.type = n;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fulfils a DeferredProvider exactly once. While the delegate is still the EMPTY_PROVIDER
     * sentinel, the pending handler is taken and cleared and the new delegate is stored under the
     * deferred's lock. The handler is then invoked with the provider outside that lock, so the
     * lock is not held while handler code runs.
     */
    private final void provideDeferred() {
        DeferredProvider deferred = (DeferredProvider) this.first;
        Provider provider = (Provider) this.second;
        if (deferred.delegate != DeferredProvider.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        synchronized (deferred) {
            handler = deferred.handler;
            deferred.handler = null;
            deferred.delegate = provider;
        }
        handler.handle(provider);
    }

    /**
     * Adds a provider to a LazyProviderSet. While values is null, the provider is queued in
     * providers for later. Once values exists, the provider is resolved at once with get() and its
     * result appended. The lock keeps this check and the add consistent with whatever fills
     * values.
     */
    private final void addProvider() {
        LazyProviderSet set = (LazyProviderSet) this.first;
        Provider provider = (Provider) this.second;
        synchronized (set) {
            if (set.values == null) {
                set.providers.add(provider);
            } else {
                set.values.add(provider.get());
            }
        }
    }

    /**
     * Reports the counters object to the player's analytics as event 1020, using an event time
     * built for the period the analytics period queue is currently reading.
     */
    private final void dispatchCountersEvent() {
        EventDispatcher dispatcher = (EventDispatcher) this.first;
        mm1 counters = (mm1) this.second;
        // takes the counters' lock once so that their latest values are visible here
        synchronized (counters) {}
        PlayerListener listener = dispatcher.listener;
        String info = Utils.INFO;
        AnalyticsCollector analytics = listener.player.analytics;
        StateSnapshot eventTime = analytics.createEventTime((MediaPeriodId) analytics.periodQueue.readingPeriod);
        analytics.sendEvent(eventTime, 1020, new IndexedRunnable(eventTime, counters, 29));
    }

    public final void run() {
        // n serves two purposes: it is the claimed-download flag in the default branch (1 once
        // claimed) and the loop index in case 26.
        int n = 0;
        // the type selects which work is done with the two stored arguments
        switch (this.type) {
            default: {
                // Runs one download on the current thread. It renames the thread to namespace-id,
                // claims the download under the manager lock, runs the downloader, then removes
                // the mappings and decrements the counter.
                DownloadInfo download = (DownloadInfo)this.first;
                DownloadManager manager = (DownloadManager)this.second;
                try {
                    // A failed rename is ignored because it only affects the thread name.
                    Thread.currentThread().setName(download.namespace + "-" + download.id);
                }
                catch (Exception exception) {}
                try {
                    FileDownloader downloader = manager.createDownloader(download);
                    synchronized (manager.lock) {
                        // The download runs only if its id is still in currentDownloads. In that
                        // case the new downloader replaces the entry, gets its delegate and is
                        // registered with the coordinator before the lock is released.
                        if (manager.currentDownloads.containsKey(download.id)) {
                            DownloadListener listener = manager.listener;
                            DownloadDelegate delegate = (DownloadDelegate)manager.settings.callDelegate;
                            downloader.setDelegate(new n60(listener, delegate));
                            manager.currentDownloads.put(download.id, downloader);
                            manager.downloadCoordinator.addDownloader(download.id, downloader);
                            manager.logger.debug("DownloadManager starting download " + download);
                            n = 1;
                        }
                    }
                    // The downloader runs outside the lock, so other manager calls are not blocked
                    // while the transfer runs.
                    if (n != 0) {
                        downloader.run();
                    }
                    // Mappings are removed both here and in finally; removing them twice is
                    // expected.
                    manager.removeMappings(download);
                    // The counter drops once per run: here on the normal path, or in the catch
                    // block when any Exception is thrown first.
                    manager.counter.decrement();
                }
                catch (Exception exception) {
                    manager.logger.error("DownloadManager failed to start download " + download, exception);
                    manager.counter.decrement();
                }
                finally {
                    // finally runs on both paths, so the mappings are cleared and the global
                    // listener, if set, is notified through its handler even after a failure.
                    manager.removeMappings(download);
                    GlobalListenerBridge bridge = manager.globalListener;
                    if (bridge != null) {
                        bridge.handler.post(new com.facebook.imagepipeline.core.h_2(5, bridge, "LibGlobalFetchLib"));
                    }
                }
                return;
            }

            case 28: {
                // Switches the view to a new SurfaceTexture. It wraps the texture in a new
                // Surface, stores both, and points every listener's player at the new surface.
                // Only after that are the previous texture and surface released, so no player is
                // left on a released surface during the switch.
                VideoSurfaceView view = (VideoSurfaceView)this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture)this.second;
                SurfaceTexture oldTexture = view.surfaceTexture;
                Surface surface = view.surface;
                Surface newSurface = new Surface(surfaceTexture);
                view.surfaceTexture = surfaceTexture;
                view.surface = newSurface;
                for (PlayerListener listener : (CopyOnWriteArrayList<PlayerListener>)view.listeners) {
                    listener.player.setVideoSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (surface == null) return;
                surface.release();
                return;
            }

            case 27: {
                // Releases the image processor, clears the holder's AtomicBoolean, and closes the
                // ImageWriter only if one exists.
                ImageProcessor imageProcessor = (ImageProcessor)this.first;
                TaskHandler holder = (TaskHandler)this.second;
                imageProcessor.release();
                ((AtomicBoolean)holder.second).set(false);
                ImageWriter imageWriter = (ImageWriter)holder.first;
                if (imageWriter == null) return;
                imageWriter.close();
                return;
            }

            case 26: {
                // Refreshes the camera list. Each id from the camera manager becomes a
                // CameraIdentifier wrapping a one-element list, so the ids "0" and "1" give
                // [["0"]] and [["1"]]. The list is passed to publish and then completes the
                // Completer. On CameraAccessExceptionCompat, the wrapping CameraListException is
                // published instead and set on the completer, so anyone waiting sees the failure.
                CameraPresenceSource presenceSource = (CameraPresenceSource)this.first;
                Completer completer = (Completer)this.second;
                try {
                    String[] stringArray = ((CameraManagerCompat)presenceSource.cameraManager).getCameraIdList();
                    ArrayList arrayList = new ArrayList(stringArray.length);
                    int count = stringArray.length;
                    for (n = 0; n < count; ++n) {
                        ArrayList list = CollectionsKt.arrayListOf(new String[]{stringArray[n]});
                        arrayList.add(new CameraIdentifier(list, null));
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + IterableUtils.joinToString(arrayList, null, null, null, null, 63));
                    presenceSource.publish(arrayList, null);
                    completer.set(arrayList);
                }
                catch (CameraAccessExceptionCompat accessException) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", accessException);
                    CameraListException listException = new CameraListException(accessException);
                    presenceSource.publish(null, listException);
                    completer.setException(listException);
                }
                return;
            }

            case 25: {
                // Marks a use case inactive. Its entry is removed only when it is also no longer
                // attached, so an attached use case keeps its state. updateSession runs even when
                // the id was never tracked.
                CameraController controller = (CameraController)this.first;
                String useCaseId = (String)this.second;
                controller.log("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap)controller.useCaseTracker.attachedUseCases;
                if (linkedHashMap.containsKey(useCaseId)) {
                    UseCaseState useCaseState = (UseCaseState)linkedHashMap.get(useCaseId);
                    useCaseState.active = false;
                    if (!useCaseState.attached) {
                        linkedHashMap.remove(useCaseId);
                    }
                }
                controller.updateSession();
                return;
            }

            case 24: {
                // Releases the Surface first and then the SurfaceTexture it was built from.
                Surface surface = (Surface)this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture)this.second;
                surface.release();
                surfaceTexture.release();
                return;
            }

            // Passes the session state straight to the observer on the thread that runs this task.
            case 23: {
                ((SessionObserver)this.first).update((SessionState)this.second);
                return;
            }

            case 22: {
                // Offers one capture result to every registered listener. Listeners that return
                // true are collected and removed after the loop, because removing from the HashSet
                // while iterating it would throw ConcurrentModificationException. For example, if
                // A returns true and B returns false, only A is removed.
                ResultListenerSet listenerSet = (ResultListenerSet)this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult)this.second;
                HashSet hashSet = new HashSet();
                HashSet listeners = (HashSet)listenerSet.listeners;
                for (ResultListener listener : (HashSet<ResultListener>)listeners) {
                    if (!listener.onCaptureResult(totalCaptureResult)) continue;
                    hashSet.add(listener);
                }
                if (hashSet.isEmpty()) return;
                listeners.removeAll(hashSet);
                return;
            }

            case 21: {
                // Takes the camera's next sequence number and links the Completer to the future
                // that FutureResolver builds for that number.
                CameraImpl camera = (CameraImpl)this.first;
                Completer completer = (Completer)this.second;
                long sequenceNumber = camera.nextSequenceNumber();
                FutureUtils.propagate(FutureAdapter.getFuture(new FutureResolver(camera, sequenceNumber)), completer);
                return;
            }

            case 20: {
                CameraImpl camera = (CameraImpl)this.first;
                CaptureCallback captureCallback = (CaptureCallback)this.second;
                // Removes the callback from both the callback set and the executor map, keeping
                // the two collections in step.
                CallbackRegistry registry = camera.callbackRegistry;
                ((HashSet)registry.callbacks).remove(captureCallback);
                ((ArrayMap)registry.executors).remove(captureCallback);
                return;
            }

            case 19: {
                dispatchCountersEvent();
                return;
            }

            case 18: {
                // Stores the new size on the player before sending event 25, so listeners that
                // read player.videoSize during the event see the new value.
                EventDispatcher dispatcher = (EventDispatcher)this.first;
                VideoSize videoSize = (VideoSize)this.second;
                PlayerListener listener = dispatcher.listener;
                String info = Utils.INFO;
                PlayerImpl player = listener.player;
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                return;
            }

            case 17: {
                // The renderer is taken from the holder's second slot, and its event dispatcher
                // receives the new size.
                TaskHandler holder = (TaskHandler)this.first;
                VideoSize videoSize = (VideoSize)this.second;
                ((VideoRenderer)holder.second).eventDispatcher.onVideoSizeChanged(videoSize);
                return;
            }

            // Hands the retrieved Typeface to the font callback.
            case 16: {
                ((FontCallback)this.first).onFontRetrieved((Typeface)this.second);
                return;
            }

            case 15: {
                // Runs the callable and completes the wrapper's future with the result, or marks
                // the future failed with any thrown Exception, so the future is settled in both
                // cases.
                Callable callable = (Callable)this.first;
                ResultFuture future = (TaskFuture)((TaskWrapper)this.second).future;
                try {
                    future.setResult(callable.call());
                }
                catch (Exception exception) {
                    future.setFailure(exception);
                }
                return;
            }

            case 14: {
                // Applies the factory's thread priority and its StrictMode policy, if one is set,
                // to the current thread before running the task, so both settings cover the whole
                // task.
                NamedThreadFactory config = (NamedThreadFactory)this.first;
                Runnable runnable = (Runnable)this.second;
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }

            case 13: {
                // Gets the output's surface, with a consumer bound to this processor and output,
                // then registers it with the renderer and records it in outputSurfaces under its
                // output.
                DualSurfaceProcessor processor = (DualSurfaceProcessor)this.first;
                SurfaceOutput output = (SurfaceOutput)this.second;
                Surface surface = output.getSurface(processor.executor, new IndexedConsumer(2, processor, output));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }

            case 12: {
                // Creates an input surface for a request. The renderer must be initialized and
                // this must be its GL thread. A SurfaceTexture is built on the primary or
                // secondary texture id and sized to the request resolution, for example 1920x1080,
                // and its Surface is handed to the request with a callback that can release both.
                // Only the secondary texture gets a frame-available listener here; the primary
                // texture is only stored.
                DualSurfaceProcessor processor = (DualSurfaceProcessor)this.first;
                SurfaceRequest request = (SurfaceRequest)this.second;
                processor.inputCount++;
                DualRenderer renderer = processor.renderer;
                boolean primary = request.primary;
                Size size = request.resolution;
                GlUtils.checkFlag((AtomicBoolean)renderer.initialized, true);
                GlUtils.checkThread((Thread)renderer.glThread);
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                request.provideSurface(surface, processor.executor, new TextureReleaseCallback(processor, surfaceTexture, surface));
                if (primary) {
                    processor.primaryTexture = surfaceTexture;
                    return;
                }
                processor.secondaryTexture = surfaceTexture;
                surfaceTexture.setOnFrameAvailableListener(processor, processor.handler);
                return;
            }

            case 11: {
                addProvider();
                return;
            }

            case 10: {
                provideDeferred();
                return;
            }

            case 9: {
                // guard.finish() runs in finally, so the guard is finished even when the task
                // throws.
                Runnable runnable = (Runnable)this.first;
                RunGuard guard = (RunGuard)this.second;
                try {
                    runnable.run();
                    return;
                }
                finally {
                    guard.finish();
                }
            }

            case 8: {
                // The consumer is read from the AtomicReference at run time, so the one current
                // then gets the OutputEvent.
                SurfaceOutput output = (SurfaceOutput)this.first;
                ((Consumer)((AtomicReference)this.second).get()).accept(new OutputEvent(output));
                return;
            }

            case 7: {
                // Creates the single input surface, taking the texture id from renderer.a after
                // the same initialization and thread checks as the dual case. A listener is added
                // to the request before the surface is provided, and this texture always gets the
                // frame-available listener.
                SurfaceProcessor processor = (SurfaceProcessor)this.first;
                SurfaceRequest request = (SurfaceRequest)this.second;
                processor.inputCount++;
                m70 renderer = processor.renderer;
                GlUtils.checkFlag((AtomicBoolean)renderer.b, true);
                GlUtils.checkThread((Thread)renderer.d);
                int textureId = renderer.a;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = request.resolution;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                SerialExecutor executor = processor.executor;
                request.addListener(executor, new IndexedListener(16, processor, request));
                request.provideSurface(surface, executor, new SurfaceReleaseCallback(processor, request, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(processor, processor.handler);
                return;
            }

            case 6: {
                // Gets the output's surface, passes it to the renderer, and records it in
                // outputSurfaces under its output.
                SurfaceProcessor processor = (SurfaceProcessor)this.first;
                SurfaceOutput output = (SurfaceOutput)this.second;
                Surface surface = output.getSurface(processor.executor, new IndexedConsumer(1, processor, output));
                processor.renderer.g(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }

            // Hands the item to the source holder.
            case 5: {
                ((SourceHolder)this.first).receive((SourceItem)this.second);
                return;
            }

            // Passes the untyped second argument to the consumer without a cast.
            case 4: {
                ((EventConsumer)this.first).accept(this.second);
                return;
            }

            case 3: {
                // Completes the TaskCompletionSource with the callable's result, or with its
                // Exception, so waiting tasks see either the value or the failure.
                Callable supplier = (Callable)this.first;
                TaskCompletionSource completion = (TaskCompletionSource)this.second;
                try {
                    completion.setResult(supplier.call());
                }
                catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }

            case 2: {
                ((IntentHandler)this.first).handle((Intent)this.second);
                return;
            }

            case 1: {
                // Reports the job finished and passes false for wantsReschedule, so the system
                // does not reschedule it.
                JobService service = (JobInfoSchedulerService)this.first;
                JobParameters parameters = (JobParameters)this.second;
                int jobId = JobInfoSchedulerService.X;
                service.jobFinished(parameters, false);
                return;
            }

            case 0: {
                // Re-posts the audio event to the owner's event dispatcher handler as a
                // DispatchEvent of kind 2. With no handler the event is dropped.
                SinkCallback sinkCallback = (SinkCallback)this.first;
                AudioEvent event = (AudioEvent)this.second;
                EventDispatcher dispatcher = ((ComponentBase)sinkCallback.owner).eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler == null) return;
                handler.post(new DispatchEvent(dispatcher, event, 2));
                return;
            }
        }
    }
}
