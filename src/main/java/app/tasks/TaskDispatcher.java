/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer kind, and most callbacks cast target to the type that kind expects before acting
 * on it. Where one interface serves several uses, the kind picks the branch. Those uses include
 * camera image release, caption dispatch, canvas drawing, reflective object construction and
 * player listener events. Camera shutdown links two instances: kind 0 runs shutdownInternal, which
 * creates a kind 19 instance whose deinit stores the repository's completer. sendRequest posts a
 * gzipped JSON batch over HTTP and maps the outcome to a status, a redirect target and a
 * next-request delay.
 */
package app.tasks;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.android.gms.internal.ads.mm1;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.OnCornerSizeChangeListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.velredor.santa.santatracker.activity.TrackerActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.events.MultiTypeHolder;
import app.tasks3.CallbackRunnable;

public final class TaskDispatcher implements futures.Resolver, camerainternal.ImageAvailableListener, broadcast.ListenerEvent, AnimationBackend.Listener, Predicate, androidx.core.view.accessibility.AccessibilityViewCommand, OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, com.google.gson.internal.ObjectConstructor, tasks.CompletionListener, refs.ReferenceCallback, mediautil.TimedBufferConsumer {
    /**
     * Object the callbacks act on; its runtime type must match what the current kind's branch
     * casts it to, or a ClassCastException follows.
     */
    public final Object target;
    // selects which of the callbacks below this instance performs
    public final int kind;

    public TaskDispatcher(int kind, Object target) { this.kind = kind; this.target = target; }

    public TaskDispatcher(analytics.AnalyticsEvents events, Object target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public void onImageReleased(camerainternal.ImageReaderProxy reader) {
        // Kind 1 treats target as a DiagnosticsLogger; every other kind ignores target and
        // discards any image left in the reader.
        switch(this.kind){
            case 1:
                DiagnosticsLogger logger = (DiagnosticsLogger) this.target;
                // The count is raised while holding the logger's lock, before the image is passed
                // on.
                synchronized (logger.lock) { ++logger.imageCount; }
                logger.onImageAvailable(reader);
                return;
            default:
                try {
                    // Any image still queued is acquired only so it can be logged and closed.
                    AutoCloseable image = reader.acquireLatestImage();
                    if (image != null) {
                        com.bumptech.glide.d_2.a();
                        CameraLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                        image.close();
                    }
                } catch (IllegalStateException e) {
                    // ignored
                } catch (Exception e) {
                    // Any other exception, including checked ones from close(), is rethrown
                    // unchanged; the throw keyword is there only because sneakyThrow never returns
                    // normally.
                    throw sneakyThrow(e);
                }
                return;
        }
    }

    /**
     * Shuts down the lifecycle, then releases every registered camera under the repository lock,
     * and once the deinit future completes runs a CallbackRunnable with the completer on the
     * camera executor; returns a fixed description string.
     */
    private Object shutdownInternal(completer.Completer completer) {
        CameraCore cameraCore = (CameraCore) this.target;
        cameraCore.lifecycle.shutdown();
        camerainternal.CameraRepository repository = cameraCore.cameraRepository;
        concurrent.ObservableFuture deinitFuture;
        synchronized (repository.lock) {
            // With no cameras left, an earlier shutdown's pending future is reused; if there was
            // none, an already-completed future is used so the completion listener below still
            // runs.
            if (repository.cameras.isEmpty()) {
                deinitFuture = repository.deinitFuture;
                if (deinitFuture == null) {
                    deinitFuture = futureutil.ImmediateFuture.COMPLETED;
                }
            } else {
                // release every camera; the shared future completes once all are gone
                futures.CompleterFuture future = repository.deinitFuture;
                // The future is created once and kept on the repository, so a later shutdown that
                // finds the map empty waits on the same future; it is built from a kind 19
                // instance whose deinit saves the completer on the repository.
                if (future == null) {
                    future = futuresupport.FutureBuilder.getFuture(new TaskDispatcher(19, repository));
                    repository.deinitFuture = future;
                }
                // Cameras are recorded as releasing before any listener is attached, because a
                // listener on the direct executor may run synchronously inside this loop if a
                // release has already finished.
                repository.releasingCameras.addAll(repository.cameras.values());
                for (camerainternal.CameraInternal cameraInternal : (Collection<camerainternal.CameraInternal>) repository.cameras.values()) {
                    cameraInternal.release().addListener(new CallbackRunnable(16, repository, cameraInternal), executors.CameraExecutors.directExecutor());
                }
                // Clearing the map inside the lock means a later call takes the empty branch and
                // reuses the stored future.
                repository.cameras.clear();
                deinitFuture = future;
            }
        }
        // The listener is attached outside the lock and runs on the camera executor, not on the
        // thread that completed the future.
        deinitFuture.addListener(new CallbackRunnable(1, cameraCore, completer), cameraCore.cameraExecutor);
        return "CameraX shutdownInternal";
    }

    @Override
    public boolean apply(Object cacheKey) {
        return LibraryLambdas.a((Uri) this.target, (CacheKey) cacheKey);
    }

    @Override
    public void dispatchEvent(long timeUs, mediautil.ParsableBuffer buffer) {
        // Kind 3 passes the buffer to consume and any other kind to consumeAll; both write to the
        // same SEI reader's outputs.
        switch(this.kind) {
            case 3:
            support.CaptionReader.consume(timeUs, buffer, ((extractor.SeiReader) this.target).outputs);
                return;
            default:
            support.CaptionReader.consumeAll(timeUs, buffer, ((extractor.SeiReader) this.target).outputs);
                return;
        }
    }

    /**
     * A connection failure becomes 500 and an encoding or write failure 400; a redirect carries
     * the Location URL; 200 carries nextRequestMillis from the response body; any other code is
     * returned as is with a delay of 0.
     */
    public cct.SendResponse sendRequest(transport.RequestParams params) throws IOException {
        cct.CctBackend backend = (cct.CctBackend) this.target;
        URL url = (URL) params.url;
        String requestTag = z3_2.D("CctTransportBackend");
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the check below and are
        // handed back with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The body is written through a GZIPOutputStream below, matching the declared gzip
        // Content-Encoding.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) params.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Both streams close at the end of the block, so the gzip trailer is written before the
        // response is requested; getOutputStream is also where the connection opens, so a refused
        // connection or failed host lookup surfaces here.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            encoding.DataEncoder dataEncoder = backend.dataEncoder;
            cctmodels.BatchedRequest request = (cctmodels.BatchedRequest) params.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            jsonencoding.JsonDataEncoder config = (jsonencoding.JsonDataEncoder) dataEncoder.jsonEncoder;
            jsonencoding.JsonEncoderContext context = new jsonencoding.JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.encode(request);
            context.finish();
            // Flushing the JSON writer pushes buffered text into the gzip stream before
            // try-with-resources closes it.
            context.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            z3_2.r("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new cct.SendResponse(500, null, 0L);
        } catch (encoders.EncodingException | IOException e) {
            z3_2.r("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new cct.SendResponse(400, null, 0L);
        }
        // From here on, an IOException is not mapped to a status and propagates to the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = z3_2.D("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        z3_2.o("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        z3_2.o("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // For example, 404 returns (404, null, 0), while 200 goes on to parse the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new cct.SendResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                long nextRequestMillis = cctmodels.LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
                return new cct.SendResponse(responseCode, null, nextRequestMillis);
            }
        }
        String location = connection.getHeaderField("Location");
        // If the Location header is absent, new URL(null) throws MalformedURLException, an
        // IOException that reaches the caller.
        return new cct.SendResponse(responseCode, new URL(location), 0L);
    }

    @Override
    public Object construct() {
        // Kind 12 calls a stored no-arg constructor; every other kind allocates the stored class
        // without running any constructor.
        switch(this.kind){
            case 12:
                Constructor<?> constructor = (Constructor<?>) this.target;
                try {
                    // Passing null as the varargs array means an empty argument list.
                    return constructor.newInstance(null);
                } catch (IllegalAccessException illegalAccessException) {
                    records.RecordHelper recordHelper = reflection.ReflectionUtil.recordHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalAccessException);
                } catch (InstantiationException instantiationException) {
                    throw new RuntimeException("Failed to invoke constructor '" + reflection.ReflectionUtil.constructorToString(constructor) + "' with no args", instantiationException);
                } catch (InvocationTargetException invocationTargetException) {
                    // The wrapped cause is reported rather than the InvocationTargetException, so
                    // the constructor's own failure is what callers see.
                    throw new RuntimeException("Failed to invoke constructor '" + reflection.ReflectionUtil.constructorToString(constructor) + "' with no args", invocationTargetException.getCause());
                }
            default:
                Class clazz = (Class) this.target;
                try {
                    // Fields keep their default values, because no constructor or field
                    // initializer runs.
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(clazz);
                } catch (Exception exception) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
                }
        }
    }

    @Override
    public void onCornerSizeChange(float cornerSize) {
        LibraryLambdas.b((MaterialButton) this.target, cornerSize);
    }

    @Override
    public boolean perform(View view, androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments arguments) {
        return LibraryLambdas.a((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public void run(Canvas canvas) {
        // Kind 10 draws for a MaskableFrameLayout; any other kind draws for a NavigationView.
        switch(this.kind){
            case 10:
                LibraryLambdas.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                LibraryLambdas.a((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override
    public Object deinit(completer.Completer completer) {
        // Kind 0 is the shutdown resolver; the kind 19 instance built in shutdownInternal takes
        // the default branch, which saves the completer on the repository under its lock and
        // returns a tag string.
        switch(this.kind){
            case 0:
                return shutdownInternal(completer);
            default:
                camerainternal.CameraRepository repository = (camerainternal.CameraRepository) this.target;
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
        }
    }

    @Override
    public void onAnimationLoaded() {
        LibraryLambdas.a((AnimatedDrawable2) this.target);
    }

    @Override
    public void clearReference(refs.ValueProvider provider) {
        // Both branches clear an AtomicReference held by the target and differ only in where it is
        // stored; a non-null value from the provider throws ClassCastException before anything is
        // cleared.
        switch(this.kind) {
            case 17: {
                final AtomicReference atomicReference = (AtomicReference) ((holders.ReferenceOwner) this.target).reference;
                if(provider.get() != null){
                    throw new ClassCastException();
                }
                atomicReference.set(null);
                return;
            }
            default: {
                MultiTypeHolder holder = (MultiTypeHolder) this.target;
                final AtomicReference atomicReference = (AtomicReference) holder.extra;
                if(provider.get() != null){
                    throw new ClassCastException();
                }
                atomicReference.set(null);
                return;
            }
        }
    }

    @Override
    public void invoke(final Object listener) {
        // The kind picks which player callback to fire, with target as its argument; kind 24 reads
        // the metadata from the held player at the time of the call rather than from a stored
        // value.
        switch(this.kind) {
            case 20:
                ((player.PlayerListener) listener).onMediaMetadataChanged((player.MediaMetadata) this.target);
                return;
            case 21:
                ((player.PlayerListener) listener).onAudioAttributesChanged((media.AudioAttributes) this.target);
                return;
            case 22:
                ((player.PlayerListener) listener).onTracksChanged((player.Tracks) this.target);
                return;
            case 23:
                ((player.PlayerListener) listener).onCues((text.CueGroup) this.target);
                return;
            case 24:
                ((player.PlayerListener) listener).onMediaMetadataChanged(((playerimpl.PlayerHolder) this.target).player.mediaMetadata);
                return;
            case 25:
                ((player.PlayerListener) listener).onPlaybackParametersChanged((player.PlaybackParameters) this.target);
                return;
            case 26:
                ((player.PlayerListener) listener).onCueList((List) this.target);
                return;
            case 28:
                ((analytics.MetricsReporter) listener).pendingError = (player.PlaybackError) this.target;
                return;
            default:
                // Any unlisted kind, 27 included, adds the target's h and f counts to
                // droppedFrames and playedFrames, so repeated calls accumulate.
                mm1 counters = (mm1) this.target;
                analytics.MetricsReporter metrics = (analytics.MetricsReporter) listener;
                metrics.droppedFrames += counters.h;
                metrics.playedFrames += counters.f;
                return;
        }
    }

    /**
     * Inserts IME-supplied content into the edit text as a clip; returns false when the permission
     * request fails or the insertion helper returns a non-null result.
     */
    public boolean onCommitContent(services.AppServices contentInfo, int flags, Bundle extras) {
        final AppCompatEditText editText = (AppCompatEditText) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // When bit 0 of flags is set on API 25 or later, permission is requested first, and a
        // failure aborts with false.
        if(sdk >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0){
            try {
                ((inputcontent.InputContent) contentInfo.content).requestPermission();
            } catch(Exception ex){
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final Parcelable unwrapped = (Parcelable) ((inputcontent.InputContent) contentInfo.content).unwrap();
            if(extras == null){
                extras = new Bundle();
            } else {
                // The caller's bundle is copied so that adding the content info leaves it
                // unchanged.
                final Bundle copy = new Bundle(extras);
                extras = copy;
            }
            // Extras get the unwrapped content info only on this branch; otherwise the caller's
            // bundle, possibly null, is passed through as given.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
        }
        final inputcontent.InputContent content = (inputcontent.InputContent) contentInfo.content;
        final ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        androidx.core.view.h_2 builder;
        // API 31 and up use one builder and older releases a compat one; both get the same clip
        // and the value 2, so the payload matches either way.
        if(sdk >= 31){
            builder = new androidx.core.view.g_2(clipData, 2);
        } else {
            final androidx.core.view.i compatBuilder = new androidx.core.view.i();
            compatBuilder.b = clipData;
            compatBuilder.c = 2;
            builder = compatBuilder;
        }
        builder.b(content.getLinkUri());
        builder.setExtras(extras);
        // A null result from the helper counts as success and returns true.
        if(androidx.core.view.a1_2.j(editText, builder.build()) == null){
            return true;
        }
        return false;
    }

    @Override
    public void onReviewInfoReady(final tasks.Task request) {
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
        // On failure only the exception is logged; on success the review flow is launched and its
        // task gets a completion listener.
        if(request.isSuccessful()){
            Object result = request.getResult();
            final review.ReviewInfo reviewInfo = (review.ReviewInfo) result;
            final support.ReviewClient client = (support.ReviewClient) multiTypeHolder.extra;
            final Activity activity = (TrackerActivity) multiTypeHolder.payload;
            // getClass() here only forces a NullPointerException if the client is null.
            client.getClass();
            final review.ReviewInfoData reviewData = (review.ReviewInfoData) reviewInfo;
            tasks.Task launchTask;
            // A no-op review info skips the dialog activity and uses the task returned by e5_2.m
            // instead.
            if(reviewData.isNoOp){
                launchTask = e5_2.m(null);
            } else {
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewData.confirmationIntent);
                // The activity's current system UI visibility is passed in the intent alongside
                // the confirmation intent.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                final tasks.TaskSource source = new tasks.TaskSource();
                Handler handler = (Handler) client.handler;
                // The receiver is given the client's handler and the TaskSource whose task becomes
                // the launch task below.
                intent.putExtra("result_receiver", new review.ReviewResultReceiver(handler, source));
                activity.startActivity(intent);
                launchTask = source.task;
            }
            launchTask.addOnCompleteListener(new com.google.android.material.drawable.a_2(15));
            return;
        }
        Log.e("In-AppReview-Excep", String.valueOf(request.getException()));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates even when it is checked;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
