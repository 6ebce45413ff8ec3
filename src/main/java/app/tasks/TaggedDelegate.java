/*
 * One tagged class serves as the implementation of many unrelated callback interfaces, with
 * behavior chosen by the final tag and target fields set in a constructor. Each interface method
 * casts target to the type that method expects and forwards to it. The groups of methods are a
 * small buffer pool over a deque, a subtitle cue timeline over a start-sorted list of TimedCues,
 * an image reader that forwards to an i4_2 target, and ad and UI callbacks that switch on tag. It
 * also includes a feature group search, a preferences reset after app restore, and one-way binder
 * telemetry. A method only works on an instance built with a matching target type; otherwise the
 * cast throws ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbj;
import com.google.android.gms.internal.ads.fz0;
import com.google.android.gms.internal.ads.hq1;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.qa0;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.gms.maps.model.LatLng;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.activity.SplashActivity;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.VideoListActivity;

import ads.BannerCallback;
import ads.InterstitialListener;
import analytics.AnalyticsEventRouter;
import analytics.EventRouter;
import api.ApiClient;
import api.TelemetryRecord;
import app.broadcast.Assertions;
import app.bridge.ValueHolder;
import app.events.AppContext;
import app.events.LogCallback;
import app.events.MeasurementListener;
import app.events.MeasurementService;
import app.tasks3.FutureCallback;
import app.tasks3.ListFuture;
import camera.FeatureSupportChecker;
import camera.ImageAvailableListener;
import camera.ImageReaderProxy;
import camera.TagBundle;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionSizes;
import compat.CompatDelegate;
import completer.Completer;
import completer.CompleterResolver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import crash.AnalyticsEventReceiver;
import cues.CueTimeline;
import di.Factory;
import features.FeatureGroup;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flowops.FlowCollectorAdapter;
import flows.CallbackHolder;
import helpers.TrackingCrypto;
import imaging.CaptureImageInfo;
import immutable.ImmutableList;
import immutable.ImmutableListCursor;
import immutable.IterableHelpers;
import immutable.RegularImmutableList;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ipc.BinderProxy;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import map.Clearable;
import com.google.android.gms.maps.model.MarkerOptions;
import nodes.NodeList;
import parcels.ParcelHelper;
import pool.PooledBuffer;
import providers.InstanceProvider;
import realtime.Codec;
import remote.RemoteCall;
import resolution.FeatureGroupResult;
import resolution.SupportedFeatureGroup;
import resolution.UnsupportedFeatureGroup;
import storage.EventsDatabaseHelper;
import subtitles.TimedCues;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;
import tree.TreeVisitor;
import work.CompletionRunnable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TaggedDelegate implements FutureCallback, r91, BannerCallback, ImageReaderProxy, Flow,
                InterstitialListener, MenuPresenter.Callback, CompleterResolver, TreeVisitor, Factory,
                MeasurementListener, LogCallback, CueTimeline, RemoteCall, OnSuccessListener, AnalyticsEventReceiver {
    /**
     * Picks the branch in methods that switch on it; constructors set it, for example 26 for the
     * buffer deque, 16 for the preferences wrapper and 2 for insets handling.
     */
    public final int tag;
    /**
     * The object every method casts and acts on; its runtime type must match the interface method
     * called, since no method checks it before casting.
     */
    public final Object target;

    public TaggedDelegate(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Returns null for a null image; otherwise wraps it with its own width and height as the size,
     * and an info object holding the empty tag bundle and the source image's timestamp.
     */
    public static WrappedImageProxy wrapImageProxy(ImageProxy imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        TagBundle tags = TagBundle.EMPTY;
        return new WrappedImageProxy(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()),
                new CaptureImageInfo(new androidx.recyclerview.widget.c_2(null, tags, imageProxy.getImageInfo().getTimestamp())));
    }

    /**
     * Takes a pooled buffer under the deque's lock and allocates a fresh one outside the lock when
     * the pool is empty, since poll returns null on an empty deque.
     */
    public PooledBuffer acquireBuffer() {
        PooledBuffer buffer;
        synchronized ((ArrayDeque) target) {
            buffer = (PooledBuffer) ((ArrayDeque) target).poll();
        }
        if (buffer == null) {
            return new PooledBuffer();
        }
        return buffer;
    }

    /**
     * Only buffers that arrive while fewer than 10 are pooled are kept, so the pool never exceeds
     * 10 and surplus buffers are simply dropped.
     */
    public void releaseBuffer(PooledBuffer buffer) {
        synchronized ((ArrayDeque) target) {
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(buffer);
            }
        }
    }

    /**
     * Holds the target's monitor while passing the zzbj value to Y0, wrapped in an fz0 built with
     * 26.
     */
    @Override
    public void a(Object value) {
        hq1 hq = (qa0) target;
        zzbj signals = (zzbj) value;
        synchronized (hq) {
            hq.Y0(new fz0(26, signals));
        }
    }

    /**
     * Sends the target record to the telemetry service with transaction code 1, a null reply
     * parcel and flag 1, the one-way binder flag, then completes the task at once without awaiting
     * any answer.
     */
    @Override
    public void accept(Object first, Object second) {
        try {
            ApiClient client = (TelemetryClient) first;
            TaskCompletionSource completion = (TaskCompletionSource) second;
            BinderProxy service = (TelemetryServiceProxy) client.getService();
            TelemetryRecord request = (TelemetryRecord) target;
            service.getClass();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int version = ParcelHelper.version;
            // A presence flag comes first: 0 for a null record, or 1 followed by the record's own
            // parcel form, so the receiver can tell the two cases apart.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            // The parcel is recycled in finally so it returns to the pool even when transact
            // throws.
            try {
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void log(String message, int level, Throwable exception, byte[] bytes, Map map) {
        // Tag 20 passes only level, exception and bytes to an AppContext target; every other tag
        // treats target as a MeasurementService and passes all five arguments.
        switch (tag) {
            case 20:
                ((AppContext) target).handleResponse(level, exception, bytes);
                return;
            default:
                ((MeasurementService) target).handleUploadResponse(message, level, exception, bytes, map);
                return;
        }
    }

    @Override
    public void onReady() {
        // Tag 4 stops and hides the video list shimmer, tag 9 hides the splash loading label, and
        // any other tag hides the progress shown through TrackingCrypto.
        switch (tag) {
            case 4:
                {
                    VideoListActivity activity = (VideoListActivity) target;
                    activity.shimmerLayout.stopShimmer();
                    activity.shimmerLayout.setVisibility(View.GONE);
                    return;
                }
            case 9:
                ((SplashActivity) target).binding.loadingLabel.setVisibility(View.INVISIBLE);
                return;
            default:
                TrackingCrypto.hideProgress();
                return;
        }
    }

    @Override
    public void clear() {
        ((ArrayList) target).clear();
    }

    @Override
    public void close() {
        ((i4_2) target).close();
    }

    @Override
    public void onAdReady() {
        // Shares onReady's branches, so tag 4 also stops the shimmer here.
        onReady();
    }

    @Override
    public void onAdFailed() {
        // There is no tag 4 case here, so a tag-4 instance falls to the default and hides progress
        // instead of the shimmer.
        switch (tag) {
            case 9:
                ((SplashActivity) target).binding.loadingLabel.setVisibility(View.INVISIBLE);
                return;
            default:
                TrackingCrypto.hideProgress();
                return;
        }
    }

    /**
     * Wraps the listener in a TokenProvider that also holds this delegate, then registers that
     * wrapper on the target with the caller's executor.
     */
    @Override
    public void setOnImageAvailableListener(ImageAvailableListener callback, Executor executor) {
        ((i4_2) target).e(new TokenProvider(5, this, callback), executor);
    }

    @Override
    public ImageProxy acquireLatestImage() {
        // A null image from the target comes back as null through wrapImageProxy.
        return wrapImageProxy(((i4_2) target).f());
    }

    /**
     * Returns the next start or end time after timeUs, or Long.MIN_VALUE when none remains. With
     * cues [0,100) and [200,300): 50 gives 100, 150 gives 200, 250 gives 300 and 350 gives
     * Long.MIN_VALUE.
     */
    @Override
    public long nextChangeTimeUs(long timeUs) {
        ArrayList list = (ArrayList) target;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Before the first cue the first start is the next change.
        if (timeUs < ((TimedCues) list.get(0)).startTimeUs) {
            return ((TimedCues) list.get(0)).startTimeUs;
        }
        for (int i = 1; i < list.size(); i++) {
            TimedCues cues = (TimedCues) list.get(i);
            long startUs = cues.startTimeUs;
            long nextStartUs = cues.startTimeUs;
            if (timeUs < startUs) {
                long previousEndUs = ((TimedCues) list.get(i - 1)).endTimeUs;
                // An end of -9223372036854775807 (Long.MIN_VALUE + 1) marks a cue with no known
                // end, so it never counts as a change point; the previous end is used only when it
                // lies strictly between timeUs and the next start.
                if (previousEndUs != -9223372036854775807L && previousEndUs > timeUs && previousEndUs < nextStartUs) {
                    return previousEndUs;
                }
                return nextStartUs;
            }
        }
        // Past every start, the only possible change left is the last cue's own end.
        long lastEndUs = ((TimedCues) IterableHelpers.getLast(list)).endTimeUs;
        if (lastEndUs != -9223372036854775807L && timeUs < lastEndUs) {
            return lastEndUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public Object get() {
        // Builds the events database helper from the context the target provider yields, with a
        // fixed database name and the helper's schema version.
        Context context = (Context) ((InstanceProvider) target).get();
        int intValue = Integer.valueOf(EventsDatabaseHelper.SCHEMA_VERSION);
        return new EventsDatabaseHelper(context, "com.google.android.datatransport.events", intValue);
    }

    @Override
    public int getHeight() {
        return ((i4_2) target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((i4_2) target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((i4_2) target).getWidth();
    }

    @Override
    public int getImageFormat() {
        return ((i4_2) target).h();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((i4_2) target).i();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The collector is wrapped in FlowCollectorAdapter; the suspension marker is passed back
        // unchanged so the coroutine can suspend, and any other result becomes Unit once
        // collection has finished.
        Object result = ((CallbackHolder) target).collect(new FlowCollectorAdapter(0, collector), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ImmutableList cuesAt(long timeUs) {
        // Index of the first cue starting strictly after timeUs; the cue just before it is the
        // last one that started at or before timeUs. With [0,100) and [200,300), 150 yields index
        // 1, cue [0,100), which has ended, so the result is empty; 250 yields the second cue's
        // list.
        int index = findIndexAfter(timeUs);
        if (index == 0) {
            ImmutableListCursor cursor = ImmutableList.EMPTY_ITR;
            return RegularImmutableList.EMPTY;
        }
        ArrayList list = (ArrayList) target;
        index--;
        TimedCues cues = (TimedCues) list.get(index);
        long endUs = cues.endTimeUs;
        if (endUs != -9223372036854775807L && timeUs >= endUs) {
            ImmutableListCursor cursor = ImmutableList.EMPTY_ITR;
            return RegularImmutableList.EMPTY;
        }
        return cues.cues;
    }

    /**
     * Inserts entry after every cue with an equal or smaller start, keeping the list sorted by
     * start, and reports whether entry is the cue that applies at timeUs.
     */
    @Override
    public boolean addCues(TimedCues entry, long timeUs) {
        ArrayList list = (ArrayList) target;
        long startUs = entry.startTimeUs;
        // A cue must have a known start; the open marker is only allowed for ends.
        Assertions.checkArgument(startUs != -9223372036854775807L);
        boolean active;
        if (startUs <= timeUs) {
            long endUs = entry.endTimeUs;
            if (endUs == -9223372036854775807L || timeUs < endUs) {
                active = true;
            } else {
                active = false;
            }
        } else {
            active = false;
        }
        // Any later-starting cue that has already begun by timeUs supersedes entry. With cues
        // starting at 0 and 50, adding one at 20 for time 60 sees the cue at 50 and returns false.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (startUs >= ((TimedCues) list.get(i)).startTimeUs) {
                list.add(i + 1, entry);
                return active;
            }
            if (((TimedCues) list.get(i)).startTimeUs <= timeUs) {
                active = false;
            }
        }
        // Reached when entry starts before every existing cue, or when the list is empty.
        list.add(0, entry);
        return active;
    }

    @Override
    public void onAdLoading() {
        // Tag 9 shows the splash loading label; other tags show progress on the MyWorkActivity
        // held in the target's e field, with argument 3.
        switch (tag) {
            case 9:
                ((SplashActivity) target).binding.loadingLabel.setVisibility(View.VISIBLE);
                return;
            default:
                TrackingCrypto.showProgress((MyWorkActivity) ((androidx.fragment.app.u0_2) target).e, 3);
                return;
        }
    }

    /**
     * Returns the latest start or end at or before timeUs, or -9223372036854775807 when the list
     * is empty or timeUs precedes the first start. With [0,100) and [200,300): 50 gives 0, 150
     * gives 100, 200 gives 200, 250 gives 200 and 350 gives 300.
     */
    @Override
    public long previousChangeTimeUs(long timeUs) {
        ArrayList list = (ArrayList) target;
        if (!list.isEmpty() && timeUs >= ((TimedCues) list.get(0)).startTimeUs) {
            for (int i = 1; i < list.size(); i++) {
                long startUs = ((TimedCues) list.get(i)).startTimeUs;
                if (timeUs == startUs) {
                    return startUs;
                }
                if (timeUs < startUs) {
                    TimedCues previous = (TimedCues) list.get(i - 1);
                    long endUs = previous.endTimeUs;
                    // The previous cue's end counts only when it is known and already reached;
                    // otherwise that cue is still running and its start is the last change.
                    if (endUs != -9223372036854775807L && endUs <= timeUs) {
                        return endUs;
                    }
                    return previous.startTimeUs;
                }
            }
            TimedCues last = (TimedCues) IterableHelpers.getLast(list);
            long endUs = last.endTimeUs;
            if (endUs != -9223372036854775807L && timeUs >= endUs) {
                return endUs;
            }
            return last.startTimeUs;
        }
        return -9223372036854775807L;
    }

    @Override
    public void onAdClosed() {
        // For tag 9, splashAdShown is set before openNextScreen runs, so code reached from there
        // already sees the ad as shown; other tags hide progress and finish the MyWorkActivity
        // held in the target's e field.
        switch (tag) {
            case 9:
                {
                    SplashActivity activity = (SplashActivity) target;
                    activity.binding.loadingLabel.setVisibility(View.INVISIBLE);
                    App.splashAdShown = true;
                    activity.openNextScreen();
                    return;
                }
            default:
                TrackingCrypto.hideProgress();
                ((MyWorkActivity) ((androidx.fragment.app.u0_2) target).e).finish();
                return;
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((CompatDelegate) target).closeActionMenu(menu);
    }

    @Override
    public void onFailure(Throwable error) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Tells the window callback, when one is set, that a menu opened with feature id 108; the
        // sub-menu is reported as handled in every case.
        Window.Callback callback = ((CompatDelegate) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onSuccess(Object value) {
        // Tag 0 treats the value as a Void result and runs the completion runnable; every other
        // tag treats it as a Location for the tracking map.
        switch (tag) {
            case 0:
                {
                    Void v = (Void) value;
                    ((CompletionRunnable) target).run();
                    return;
                }
            default:
                {
                    Location location = (Location) value;
                    // A null location, which the location task can deliver, leaves the map
                    // unchanged.
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        TrckingDataActivity activity = (TrckingDataActivity) target;
                        MarkerOptions markerOptions = activity.markerOptions;
                        markerOptions.position = new LatLng(latitude, longitude);
                        // The marker title is TrackingCrypto.decode applied to the activity's
                        // locationLabel.
                        markerOptions.icon = BitmapDescriptorFactory.fromBitmap(activity.markerIcon);
                        markerOptions.title = TrackingCrypto.decode(activity.locationLabel);
                        Clearable clearable = activity.googleMap.addMarker(markerOptions);
                        // Moves the camera to the point at zoom 5, shows the added marker, and
                        // stores the position as the activity's current point.
                        activity.moveCamera(new LatLng(latitude, longitude), 5.0F);
                        clearable.show();
                        activity.currentLatLng = markerOptions.position;
                    }
                    return;
                }
        }
    }

    @Override
    public int getMaxImages() {
        return ((i4_2) target).p();
    }

    @Override
    public void q(Throwable error) {
        // Passes the error's message, which can be null, to Y0 wrapped in a jb1 built with 7,
        // while holding the target's monitor.
        hq1 hq = (qa0) target;
        String message = error.getMessage();
        synchronized (hq) {
            hq.Y0(new jb1(message, 7));
        }
    }

    /**
     * Stores the node value under a path key made by joining the piece names from start to end
     * with "/", or "/" alone for an empty codec. Names a, b, c with start 1 and end 3 give "b/c";
     * a repeated key replaces the earlier value.
     */
    @Override
    public Object visitNode(Codec codec, Object first, Object second) {
        NodeList nodes = (NodeList) first;
        Void v = (Void) second;
        HashMap map = (HashMap) target;
        int start = codec.start;
        boolean empty = codec.isEmpty();
        String key = "/";
        if (!empty) {
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < codec.end; i++) {
                if (i > start) {
                    builder.append("/");
                }
                builder.append(codec.pieces[i].name);
            }
            key = builder.toString();
        }
        map.put(key, nodes.getValue(true));
        return null;
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsEventRouter) (EventRouter) target).logEvent("clx", bundle, "_ae");
    }

    @Override
    public Object attachCompleter(Completer completer) {
        ListFuture future = (ListFuture) target;
        // Passes z3_2.i the once-only message and whether no completer has been attached yet,
        // before the completer is stored.
        z3_2.i("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The returned label includes this delegate's toString.
        return "ListFuture[" + this + "]";
    }

    @Override
    public ImageProxy acquireNextImage() {
        return wrapImageProxy(((i4_2) target).u());
    }

    /**
     * Drops cues that ended before timeUs but keeps the one still in effect. With [0,100) and
     * [200,300), 250 removes only the first cue and 350 removes both; a cue ending exactly at
     * timeUs is kept.
     */
    @Override
    public void discardBefore(long timeUs) {
        ArrayList list = (ArrayList) target;
        int index = findIndexAfter(timeUs);
        if (index == 0) {
            return;
        }
        long endUs = ((TimedCues) list.get(index - 1)).endTimeUs;
        list.subList(0, endUs == -9223372036854775807L || endUs >= timeUs ? index - 1 : index).clear();
    }

    /**
     * Synchronized on this, matching the check in the Context constructor; commit writes the
     * cleared file before returning.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    /**
     * Searches subsets of candidates, trying inclusion before exclusion at each index, and returns
     * the first group the target reports as supported. For [A, B] the order is required plus A and
     * B, then A, then B, then none. Worst case makes 2^n support checks.
     */
    public FeatureGroupResult resolveFeatureGroup(FeatureSelection selection, ArrayList candidates, int index, List chosen) {
        if (index >= candidates.size()) {
            Set required = (Set) selection.requiredFeatures;
            Intrinsics.checkNotNullParameter(required, "<this>");
            Intrinsics.checkNotNullParameter(chosen, "elements");
            int intValue = Integer.valueOf(chosen.size()).intValue();
            int capacity = CollectionSizes.mapCapacity(required.size() + intValue);
            // A LinkedHashSet keeps required features first, then chosen ones in pick order, and
            // collapses any duplicates.
            LinkedHashSet set = new LinkedHashSet(capacity);
            set.addAll(required);
            Intrinsics.checkNotNullParameter(chosen, "elements");
            if (chosen instanceof Collection) {
                set.addAll((Collection) chosen);
            } else {
                Iterator iterator = chosen.iterator();
                while (iterator.hasNext()) {
                    set.add(iterator.next());
                }
            }
            ParcelWriterUtil.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + set + ", useCases = " + ((List) selection.useCases));
            if (((FeatureSupportChecker) target).isSupported(new FeatureGroup(set), selection)) {
                return new SupportedFeatureGroup(new FeatureGroup(set));
            }
            return UnsupportedFeatureGroup.INSTANCE;
        }
        int next = index + 1;
        Object candidate = candidates.get(index);
        Intrinsics.checkNotNullParameter(chosen, "<this>");
        // A copy is extended so that chosen stays unchanged for the exclusion branch below.
        ArrayList extended = new ArrayList(chosen.size() + 1);
        extended.addAll(chosen);
        extended.add(candidate);
        FeatureGroupResult result = resolveFeatureGroup(selection, candidates, next, extended);
        if (result instanceof SupportedFeatureGroup) {
            return result;
        }
        return resolveFeatureGroup(selection, candidates, next, chosen);
    }

    /**
     * Linear scan for the first cue starting strictly after timeUs; a cue starting exactly at
     * timeUs counts as already begun, and size() is returned when none starts later.
     */
    public int findIndexAfter(long timeUs) {
        ArrayList list = (ArrayList) target;
        for (int i = 0; i < list.size(); i++) {
            if (timeUs < ((TimedCues) list.get(i)).startTimeUs) {
                return i;
            }
        }
        return list.size();
    }

    public TaggedDelegate(com.bumptech.glide.h_2 config) {
        tag = 3;
        // The copy means later changes to config.a are not seen, and the view cannot be modified.
        target = Collections.unmodifiableMap(new HashMap(config.a));
    }

    public TaggedDelegate(int tag) {
        this.tag = tag;
        // Tags 22, 26, 28 and 29 get a list, a deque, a map or a plain lock object; any other tag
        // gets a Handler on the main looper.
        switch (tag) {
            case 22:
                target = new ArrayList();
                return;
            case 26:
                target = new ArrayDeque();
                return;
            case 28:
                target = new ConcurrentHashMap(16);
                return;
            case 29:
                target = new Object();
                return;
            default:
                target = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public TaggedDelegate(RelativeLayout layout, LinearLayout linearLayout) {
        tag = 14;
        target = linearLayout;
    }

    public TaggedDelegate(View view) {
        tag = 2;
        // From API 30 (R) the view goes into a g0_2 built with 2 and stored in its Z field; older
        // versions use a ValueHolder around the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            androidx.core.view.g0_2 insetsController = new androidx.core.view.g0_2(2, view);
            insetsController.Z = view;
            target = insetsController;
        } else {
            target = new ValueHolder(2, view);
        }
    }

    public TaggedDelegate(Context context) {
        tag = 16;
        target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // The no-backup directory is excluded from backups, so a missing marker file next to
        // non-empty preferences means the preferences came from a restore and are cleared.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Only the call that actually creates the marker checks the preferences, so the
                // reset happens once per install or restore.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is logged only when debug logging is enabled, and
                // the preferences are left as they are.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public TaggedDelegate(WindowInsetsController controller) {
        tag = 2;
        // Same tag as the View constructor, but the g0_2 holds no view and keeps the given
        // controller in t0.
        androidx.core.view.g0_2 insetsController = new androidx.core.view.g0_2(2, null);
        insetsController.t0 = controller;
        target = insetsController;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause; it never
     * returns, and the return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
