/*
 * Packs many unrelated roles into one class: the int tag chosen by the constructor decides what
 * the untyped slots first and second hold, and each method casts them to the types it needs.
 * Examples include a grouped linked map of reusable values (tag 18), a lock-guarded callback
 * registry (tag 28), a counted lock table (tag 23), camera capture-session setup (tag 29) and a
 * mapping from internal to public camera states (tag 26). onFailure, onSuccess and toString branch
 * on tag directly. The other methods assume the instance was built with the matching constructor;
 * calling one on an instance built for another role fails with a ClassCastException or
 * NullPointerException.
 */
package app.ui;

import app.tasks.n1_2;

import ads.InterstitialListener;

import app.drawing.SaveAdListener;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.internal.ads.e1_2;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;

import g0.c0_2;
import g0.e2_2;
import g0.g2_2;
import g0.k0_2;
import g0.l0_2;
import g0.t0_2;
import g0.u0_2;

import j$.util.DesugarCollections;
import j$.util.Objects;

import j6.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import na.y_2;

import o0.j_2;
import o0.k_2;

import o5.v_2;

import rd.f_2;
import rd.g_2;
import rd.o_2;
import rd.s_2;

import se.p_2;
import se.q_2;

import t.n0_2;
import t.w_2;

import helpers.TrackingCrypto;

import u.n_2;

import v.h_2;
import v.t_2;
import v.u_2;

import y6.h0_2;

public class TaskHandler implements r_2, pb.c_2, j0.c_2, InterstitialListener, rb.c_2, di.ValueSource, picker.ColorPickerPopup.ColorPickerObserver {
    /**
     * Fixed at construction; selects which role the instance plays and which branch the
     * switch-based methods take.
     */
    public final int tag;
    /**
     * What first and second contain depends entirely on the constructor used. For example, tag 18
     * keeps the list's head sentinel in first and a key-to-entry HashMap in second.
     */
    public Object first;
    public Object second;

    /**
     * Leaves first null, so methods that lock on or cast first need an instance built another way.
     */
    public TaskHandler(int tag, Object second) {
        this.tag = tag;
        this.second = second;
    }

    /**
     * Rejects a null output list or a null executor with IllegalArgumentException, while the
     * getClass calls turn a null device or a null f() into a NullPointerException. An output
     * naming a non-empty physical camera id is not rejected; a warning is logged and the output
     * still goes into the session.
     */
    public static void validateOutputs(CameraDevice cameraDevice, u_2 sessionConfig) {
        cameraDevice.getClass();
        t_2 config = sessionConfig.a;
        config.f().getClass();
        List<h_2> outputs = config.g();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (config.e() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String id = cameraDevice.getId();
        for (h_2 output : outputs) {
            String physicalCameraId = output.a.d();
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                a0.d_2.z("CameraDeviceCompat", t.u_2.f("Camera ", id, ": Camera doesn't support physicalCameraId ", physicalCameraId, ". Ignoring."));
            }
        }
    }

    /**
     * A leaf node (n() true) appends its b(2) text to the builder and calls b() once the buffer is
     * longer than the strategy limit X, unless a(d) is non-empty and its v() equals c_2.t0. An
     * empty non-leaf node throws IllegalArgumentException, an f_2 node is walked through i with a
     * g_2 wrapping the same builder, and any other node throws IllegalStateException.
     */
    public static void updateHash(s_2 node, rd.h_2 builder) {
        if (node.n()) {
            s_2 leafNode = (o_2) node;
            builder.c();
            builder.c = builder.d;
            builder.a.append(leafNode.b(2));
            builder.e = true;
            e1_2 splitStrategy = builder.h;
            splitStrategy.getClass();
            if (builder.a.length() > splitStrategy.X && (builder.a(builder.d).isEmpty() || !builder.a(builder.d).v().equals(rd.c_2.t0))) {
                builder.b();
                return;
            }
            return;
        }
        if (node.isEmpty()) {
            throw new IllegalArgumentException("Can't calculate hash on empty node!");
        }
        if (node instanceof f_2) {
            ((f_2) node).i(new g_2(builder), true);
            return;
        }
        throw new IllegalStateException("Expected children node, but got: " + node);
    }

    /**
     * Presizes the result to the input size and keeps output order, so surface i comes from output
     * configuration i.
     */
    public static ArrayList getSurfaces(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((h_2) it.next()).a.e());
        }
        return arrayList;
    }

    /**
     * Tag 28 only: the lock is the object in first and the map is the LinkedHashMap in second, so
     * this method, removeCallback, clearCallbacks and hasCallback never interleave. A second put
     * with the same id replaces the callback but keeps the id's original insertion position.
     */
    public void addCallback(int id, tf.b_2 callback) {
        synchronized (this.first) {
            ((LinkedHashMap) this.second).put(Integer.valueOf(id), callback);
        }
    }

    /**
     * Both this and onAdFailed end in the same finishAd call, so the caller continues the same way
     * whether or not an ad became ready.
     */
    @Override
    public void onAdReady() {
        TrackingCrypto.finishAd();
    }

    @Override
    public void onAdFailed() {
        TrackingCrypto.finishAd();
    }

    /**
     * Tag 3: the colour chosen in the custom picker becomes the drawing colour, the same way a
     * palette swatch click sets it.
     */
    @Override
    public void onColorPicked(int color) {
        ColorActivity colorActivity = ((SaveAdListener) this.second).activity;
        ColorActivity.resetTools(colorActivity);
        // These assignments run after resetTools, so the picked colour and non-eraser mode are
        // what remain once it returns.
        colorActivity.isColorSelected = true;
        colorActivity.isEraser = false;
        colorActivity.selectedColor = color;
        colorActivity.binding.eraserIcon.setImageResource(R.drawable.eraser);
        colorActivity.colorAdapter.notifyDataSetChanged();
    }

    public void clearCallbacks() {
        synchronized (this.first) {
            ((LinkedHashMap) this.second).clear();
        }
    }

    /**
     * The lookup happens inside the same lock as the writers, so it never sees a half-finished put
     * or clear.
     */
    public boolean hasCallback(int id) {
        boolean containsKey;
        synchronized (this.first) {
            containsKey = ((LinkedHashMap) this.second).containsKey(Integer.valueOf(id));
        }
        return containsKey;
    }

    /**
     * Tag 29 only: first is the CameraDevice and second holds the Handler. validateOutputs runs
     * first, so a bad configuration throws before any session is requested. With no input
     * configuration, session type 1 gets a constrained high-speed session and any other type a
     * regular one. With an input configuration, a reprocessable session is created. Every
     * CameraAccessException is rethrown wrapped in u.a_2.
     */
    public void configure(u_2 sessionConfig) throws u.a_2 {
        CameraDevice cameraDevice = (CameraDevice) this.first;
        validateOutputs(cameraDevice, sessionConfig);
        t_2 config = sessionConfig.a;
        u.f_2 stateCallback = new u.f_2(config.e(), config.f());
        ArrayList surfaces = getSurfaces(config.g());
        n_2 handlerHolder = (n_2) this.second;
        handlerHolder.getClass();
        Handler handler = handlerHolder.a;
        v.g_2 inputConfig = config.d();
        try {
            if (inputConfig == null) {
                if (config.a() == 1) {
                    cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, stateCallback, handler);
                    return;
                }
                try {
                    cameraDevice.createCaptureSession(surfaces, stateCallback, handler);
                    return;
                } catch (CameraAccessException e) {
                    throw new u.a_2(e);
                }
            }
            InputConfiguration inputConfiguration = inputConfig.a.a;
            inputConfiguration.getClass();
            cameraDevice.createReprocessableCaptureSession(inputConfiguration, surfaces, stateCallback, handler);
        } catch (CameraAccessException e) {
            throw new u.a_2(e);
        }
    }

    @Override
    public Object get() {
        // Reads the application context from the DispatchWrapper in first and a CoroutineContext
        // from the ValueSource in second, then checks both for null. Each call builds a fresh
        // scope, handler and p_2 producer before handing them to q_2.a.
        app.santa.wrapper.DispatchWrapper contextHolder = (app.santa.wrapper.DispatchWrapper) this.first;
        Context context = (Context) contextHolder.payload;
        kotlin.coroutines.CoroutineContext blockingDispatcher = (kotlin.coroutines.CoroutineContext) ((di.ValueSource) this.second).get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockingDispatcher, "blockingDispatcher");
        h7.d_2 handler = new h7.d_2(7, new ch.r_2(4));
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(blockingDispatcher);
        p_2 fileProducer = new p_2(context, 0);
        return q_2.a(ve.h_2.a, handler, scope, fileProducer);
    }

    /**
     * Tag 18 only. A missing key gets a new entry mapped under it; on a hit, a() is called on the
     * passed key while the stored entry keeps its own key. The entry is then unlinked and relinked
     * directly after head, which makes it the front of the list in c-order. It returns the last
     * value in its list, or null when that list is empty, and an emptied group stays linked.
     * Example: puts for groups A then B give head→A→B; takeValue(B) gives head→B→A, so evictLast
     * inspects A first.
     */
    public Object takeValue(r7.i key) {
        r7.d_2 entry = (r7.d_2) ((HashMap) this.second).get(key);
        if (entry == null) {
            entry = new r7.d_2(key);
            ((HashMap) this.second).put(key, entry);
        } else {
            key.a();
        }
        r7.d_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        r7.d_2 head = (r7.d_2) this.first;
        entry.d = head;
        entry.c = head.c;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList arrayList = entry.b;
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            return entry.b.remove(entry.b.size() - 1);
        }
        return null;
    }

    /**
     * A null id is bound with F(1) and any other id with g. The cursor is closed and the query
     * released with p() in the finally block, even if reading throws. Ids come from column 0 in
     * cursor order, and no rows gives an empty list.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        v_2 database = (WorkDatabase_Impl) this.first;
        o5.z_2 query = o5.z_2.i(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.F(1);
        } else {
            query.g(1, prerequisiteId);
        }
        database.b();
        Cursor cursor = com.bumptech.glide.d_2.s(database, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.p();
        }
    }

    /**
     * The task argument is not examined: any call removes the key held in first from the map in Z
     * of the object in second.
     */
    @Override
    public void j(pb.o_2 task) {
        ((Map) ((kf.c_2) this.second).Z).remove((pb.h_2) this.first);
    }

    /**
     * Tag 10: searches the package recorded at construction. getIdentifier returns 0 for an
     * unknown name, which becomes null here instead of a Resources.NotFoundException from
     * getString.
     */
    public String getStringResource(String name) {
        String packageName = (String) this.second;
        int identifier = ((Resources) this.first).getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    /**
     * Ignores frameInfo and always returns the fixed value held in second, which may be null under
     * the tag 4 constructor that takes no value.
     */
    public Object getState(LottieFrameInfo frameInfo) {
        return (h0_2) this.second;
    }

    /**
     * Overwrites the single LottieFrameInfo in first on every call, so a caller must not keep that
     * object and expect it to keep earlier values.
     */
    public Object buildState(float startFrame, float endFrame, Object startValue, Object endValue, float keyframeProgress, float interpolatedProgress, float overallProgress) {
        LottieFrameInfo frameInfo = (LottieFrameInfo) this.first;
        frameInfo.set(startFrame, endFrame, startValue, endValue, keyframeProgress, interpolatedProgress, overallProgress);
        return getState(frameInfo);
    }

    @Override
    public void onAdLoading() {
        TrackingCrypto.handleAd((TrckingDataActivity) this.second, 3);
    }

    /**
     * When the activity's resultList is null, the new item is skipped but finishAd still runs.
     */
    @Override
    public void onAdClosed() {
        TrckingDataActivity activity = (TrckingDataActivity) this.second;
        ArrayList arrayList = activity.resultList;
        if (arrayList != null) {
            arrayList.add(t6.h_2.c(activity.dataHolder.source, (int[]) this.first).a());
        }
        TrackingCrypto.finishAd();
    }

    @Override
    public void onFailure(Throwable error) {
        // Tag 11 logs a failed downstream surface for the j_2 in first. For target 2, a
        // CancellationException gets a short message without the throwable; every other failure
        // logs the target name together with the error.
        switch (this.tag) {
            case 11: {
                int target = ((j_2) this.first).f;
                if (target == 2 && error instanceof CancellationException) {
                    a0.d_2.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    a0.d_2.A("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + hb.c_2.g(target), error);
                }
                return;
            }
            default: {
                // A t0_2 error carries the closed surface in X. The first session config of the
                // camera in second that contains that surface has its error listener f posted to
                // the executor from i0.e_2.p(). If no config matches or it has no listener,
                // nothing more happens.
                boolean surfaceClosed = error instanceof t0_2;
                g2_2 sessionConfig = null;
                if (surfaceClosed) {
                    w_2 camera = (w_2) this.second;
                    u0_2 surface = ((t0_2) error).X;
                    for (g2_2 config : (Collection<g2_2>) camera.X.B()) {
                        if (config.b().contains(surface)) {
                            sessionConfig = config;
                            break;
                        }
                    }
                    if (sessionConfig != null) {
                        w_2 cameraImpl = (w_2) this.second;
                        i0.c_2 executor = i0.e_2.p();
                        e2_2 errorListener = sessionConfig.f;
                        if (errorListener != null) {
                            cameraImpl.v("Posting surface closed", new Throwable());
                            executor.execute(new i3.p_2(23, errorListener, sessionConfig));
                            return;
                        }
                    }
                    return;
                }
                if (error instanceof CancellationException) {
                    ((w_2) this.second).v("Unable to configure camera cancelled", null);
                } else {
                    // Only when b1 is 10 is the camera moved with G to state 10, carrying an
                    // a0.f_2 that wraps the error.
                    if (((w_2) this.second).b1 == 10) {
                        ((w_2) this.second).G(10, new a0.f_2(4, error), true);
                    }
                    a0.d_2.h("Camera2CameraImpl", "Unable to configure camera " + (w_2) this.second, error);
                    w_2 camera = (w_2) this.second;
                    // E() runs only if the camera's current B0 is still the n0_2 stored in first,
                    // so a failure reported for an older one leaves the current one untouched.
                    if (camera.B0 == (n0_2) this.first) {
                        camera.E();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.tag) {
            // Tag 11: if u0 is already set on the edge taken from the ErrorInfo in second, the
            // surface output is closed at once. Otherwise it is passed to edge.b together with a
            // j0.g_2 wrapping it.
            case 11: {
                k_2 surfaceOutput = (k_2) result;
                surfaceOutput.getClass();
                o0.c_2 edge = (o0.c_2) ((ErrorInfo) this.second).first;
                if (edge.u0.get()) {
                    surfaceOutput.close();
                } else {
                    i3.p_2 task = new i3.p_2(6, edge, surfaceOutput);
                    Objects.requireNonNull(surfaceOutput);
                    edge.b(task, new j0.g_2(11, surfaceOutput));
                }
                return;
            }
            default: {
                // F(11) runs only when I0.b() is 2 and b1 is 10 at the same time; any other
                // success changes nothing.
                if (((w_2) this.second).I0.b() == 2 && ((w_2) this.second).b1 == 10) {
                    ((w_2) this.second).F(11);
                }
                return;
            }
        }
    }

    /**
     * Tag 18 only. A new group is linked just before head, at the back of the c-order, so
     * evictLast inspects it before older groups. An existing group keeps its position and only has
     * a() called on the passed key. Values are appended, so takeValue and evictLast hand them back
     * last-in first-out within a group.
     */
    public void putValue(r7.i key, Object value) {
        r7.d_2 entry = (r7.d_2) ((HashMap) this.second).get(key);
        if (entry == null) {
            entry = new r7.d_2(key);
            entry.d = entry;
            r7.d_2 head = (r7.d_2) this.first;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            ((HashMap) this.second).put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList();
        }
        entry.b.add(value);
    }

    /**
     * Tag 23: first maps keys to lock holders and second receives holders that are no longer
     * needed. The count in b is decremented under this object's monitor. At 0 the holder is
     * removed and passed to B; a count below 1, or a missing holder, throws. Example: count 2
     * becomes 1 and the holder stays mapped, while count 1 becomes 0 and it is removed. The unlock
     * runs after the monitor is released.
     */
    public void releaseLock(String safeKey) {
        s7.b_2 lock;
        synchronized (this) {
            lock = (s7.b_2) ((HashMap) this.first).get(safeKey);
            Preconditions.checkNotNull(lock, "Argument must not be null");
            int interestedThreads = lock.b;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lock.b);
            }
            int remaining = interestedThreads - 1;
            lock.b = remaining;
            if (remaining == 0) {
                s7.b_2 removedLock = (s7.b_2) ((HashMap) this.first).remove(safeKey);
                if (!removedLock.equals(lock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                }
                ((n1_2) this.second).B(removedLock);
            }
        }
        lock.a.unlock();
    }

    public void removeCallback(int id) {
        synchronized (this.first) {
            ((LinkedHashMap) this.second).remove(Integer.valueOf(id));
        }
    }

    /**
     * Tag 18 only. Walks from the back of the list (head.d) toward the front and returns the last
     * value of the first group that still has one. Each empty group passed on the way is unlinked,
     * dropped from the map and has a() called on its key. It returns null once every group has
     * been emptied and removed.
     */
    public Object evictLast() {
        Object obj;
        r7.d_2 head = (r7.d_2) this.first;
        r7.d_2 entry = head.d;
        while (!entry.equals(head)) {
            ArrayList arrayList = entry.b;
            if ((arrayList != null ? arrayList.size() : 0) > 0) {
                obj = entry.b.remove(entry.b.size() - 1);
            } else {
                obj = null;
            }
            if (obj != null) {
                return obj;
            }
            r7.d_2 previous = entry.d;
            previous.c = entry.c;
            entry.c.d = previous;
            ((HashMap) this.second).remove(entry.a);
            ((r7.i) entry.a).a();
            // The entry's own d link is left unchanged by the unlink above, so this still steps to
            // the next group toward the front.
            entry = entry.d;
        }
        return null;
    }

    /**
     * The event is always posted to the LiveData in first. A q_2 event also completes the future
     * in second through i, and an o_2 event completes it through j with its e value; any other
     * event is only posted.
     */
    public void publishEvent(a0.d_2 event) {
        u6.j_2 future = (u6.j_2) this.second;
        ((MutableLiveData) this.first).postValue(event);
        if (event instanceof j6.q_2) {
            future.i((j6.q_2) event);
        } else if (event instanceof j6.o_2) {
            future.j(((j6.o_2) event).e);
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            // Lists groups front to back following c links as {key:count}. The trailing ", " is
            // removed only if at least one group was written. Example: one group K holding 2
            // values prints "GroupedLinkedMap( {K:2} )", and an empty map prints
            // "GroupedLinkedMap(  )".
            case 18:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                r7.d_2 head = (r7.d_2) this.first;
                r7.d_2 entry = head.c;
                boolean wroteEntry = false;
                while (!entry.equals(head)) {
                    wroteEntry = true;
                    sb.append('{');
                    sb.append(entry.a);
                    sb.append(':');
                    ArrayList arrayList = entry.b;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}");
                    sb.append(", ");
                    entry = entry.c;
                }
                if (wroteEntry) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void updateCameraState(c0_2 internalState, a0.f_2 stateError) {
        a0.e_2 publicState;
        // An error whose a is 8 gives code 5 no matter what the internal state is. Otherwise the
        // mapping uses the enum's ordinal, so reordering the c0_2 constants changes the result.
        if (stateError != null && stateError.a == 8) {
            publicState = new a0.e_2(5, stateError);
        } else {
            switch (internalState.ordinal()) {
                case 0:
                case 2:
                    publicState = new a0.e_2(5, stateError);
                    break;
                case 1:
                case 4:
                    publicState = new a0.e_2(4, stateError);
                    break;
                // For ordinal 3, the registry's cameras are scanned under registry.b. Any camera
                // in CLOSING gives code 2; none gives code 1.
                case 3:
                    l0_2 registry = (l0_2) this.first;
                    synchronized (registry.b) {
                        Iterator it = registry.e.entrySet().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((k0_2) ((Map.Entry) it.next()).getValue()).a == c0_2.CLOSING) {
                                    publicState = new a0.e_2(2, null);
                                    break;
                                }
                            } else {
                                publicState = new a0.e_2(1, null);
                                break;
                            }
                        }
                    }
                    break;
                case 5:
                    publicState = new a0.e_2(2, stateError);
                    break;
                case 6:
                case 7:
                    publicState = new a0.e_2(3, stateError);
                    break;
                default:
                    throw new IllegalStateException("Unknown internal camera state: " + internalState);
            }
        }
        a0.d_2.d("CameraStateMachine", "New public camera state " + publicState + " from " + internalState + " and " + stateError);
        // A state equal to the one already held is not posted again, so observers see only
        // changes.
        if (Objects.equals((a0.e_2) ((MutableLiveData) this.second).getValue(), publicState)) {
            return;
        }
        a0.d_2.d("CameraStateMachine", "Publishing new public camera state " + publicState);
        ((MutableLiveData) this.second).postValue(publicState);
    }

    @Override
    public Object zza() {
        // Each call builds a new qb.j_2 from the context reached through first and the value
        // supplied by the rb.c_2 in second.
        Context context = ((qb.e_2) ((x6.c_2) this.first).Y).X;
        Object obj = ((rb.c_2) this.second).zza();
        return new qb.j_2(context, (qb.k_2) obj);
    }

    /**
     * The order differs from the four-argument form: second is passed before first.
     */
    public TaskHandler(int tag, Object second, Object first) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    public TaskHandler(int tag, Object first, Object second, boolean unused) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 10: y_2.h checks the context first. The package that owns a known string resource is
     * recorded so that getStringResource searches that package.
     */
    public TaskHandler(Context context) {
        this.tag = 10;
        y_2.h(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Tag 2: the holder goes in second, this instance is registered with the source through a
     * CallbackBridge, and first becomes an empty HashSet.
     */
    public TaskHandler(services.AppServices source, app.drawing.TaggedHolder holder) {
        this.tag = 2;
        this.second = holder;
        source.register(new listeners.CallbackBridge(0, this));
        this.first = new HashSet();
    }

    /**
     * Both branches keep the database in first; tag 22 builds its rf.a_2 with 4, and every other
     * tag builds it with 1.
     */
    public TaskHandler(WorkDatabase_Impl database, int tag) {
        this.tag = tag;
        switch (tag) {
            case 22:
                this.first = database;
                this.second = new rf.a_2(database, 4);
                return;
            default:
                this.first = database;
                this.second = new rf.a_2(database, 1);
                return;
        }
    }

    /**
     * There must be exactly one fewer post than hashes; for example, 3 hashes need 2 posts, and
     * anything else throws IllegalArgumentException.
     */
    public TaskHandler(List list, List hashes) {
        this.tag = 19;
        if (list.size() != hashes.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.first = list;
        this.second = hashes;
    }

    public TaskHandler(RelativeLayout relativeLayout, TextView textView, ImageView imageView) {
        this.tag = 0;
        this.first = textView;
        this.second = imageView;
    }

    /**
     * Tag 12: first takes the context's b field and second the result of c("EventRaiser").
     */
    public TaskHandler(jd.c_2 context) {
        this.tag = 12;
        this.first = context.b;
        this.second = context.c("EventRaiser");
    }

    /**
     * Pairs with buildState and getState: first is the reusable frame info and second the value
     * that getState returns.
     */
    public TaskHandler(h0_2 value) {
        this.tag = 4;
        this.first = new LottieFrameInfo();
        this.second = value;
    }

    public TaskHandler(int tag) {
        this.tag = tag;
        // Tag 14 leaves both slots null. Tag 18 builds an empty grouped map whose head sentinel
        // has a null key. Tag 23 builds an empty lock table. Tag 28 builds the callback registry
        // with a dedicated lock object. Any unlisted tag gets a LiveData and a future, and r_2.h0
        // is published at once so observers start from that event.
        switch (tag) {
            case 4:
                this.first = new LottieFrameInfo();
                this.second = null;
                return;
            case 7:
                this.first = (ImageCaptureFailedForSpecificCombinationQuirk) l0.a_2.a.b(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.second = (PreviewGreenTintQuirk) l0.a_2.a.b(PreviewGreenTintQuirk.class);
                return;
            case 14:
                return;
            case 18:
                this.first = new r7.d_2(null);
                this.second = new HashMap();
                return;
            case 23:
                this.first = new HashMap();
                this.second = new n1_2(26);
                return;
            case 28:
                this.first = new Object();
                this.second = new LinkedHashMap();
                return;
            default:
                this.first = new MutableLiveData();
                this.second = new u6.j_2();
                publishEvent(r_2.h0);
                return;
        }
    }

    /**
     * Tag 26: public state code 5 is posted before any updateCameraState call, so it is the
     * starting state the first comparison runs against.
     */
    public TaskHandler(l0_2 registry) {
        this.tag = 26;
        this.first = registry;
        MutableLiveData cameraStates = new MutableLiveData();
        this.second = cameraStates;
        cameraStates.postValue(new a0.e_2(5, null));
    }

    /**
     * Tag 29: the getClass call fails fast with a NullPointerException on a null device, so
     * configure can cast first without a check.
     */
    public TaskHandler(CameraDevice cameraDevice, n_2 handlerHolder) {
        this.tag = 29;
        cameraDevice.getClass();
        this.first = cameraDevice;
        this.second = handlerHolder;
    }

    /**
     * Tag 13: second is a synchronized map, so single calls on it are thread-safe.
     */
    public TaskHandler(ee.b_2 source) {
        this.tag = 13;
        this.second = DesugarCollections.synchronizedMap(new HashMap());
        this.first = source;
    }

    /**
     * Tag 16: colours and stop positions become parallel arrays sized by the colour list. The
     * position list needs at least as many elements, or an IndexOutOfBoundsException is thrown,
     * and any extra positions are ignored.
     */
    public TaskHandler(ArrayList colors, ArrayList positions) {
        this.tag = 16;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    /**
     * Two stops, the start colour at 0.0 and the end colour at 1.0.
     */
    public TaskHandler(int startColor, int endColor) {
        this.tag = 16;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly placed stops at 0.0, 0.5 and 1.0.
     */
    public TaskHandler(int startColor, int centerColor, int endColor) {
        this.tag = 16;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Tag 27: second starts as an AtomicBoolean set to true, and first stays null.
     */
    public TaskHandler(i0.f_2 executor) {
        this.tag = 27;
        this.second = new AtomicBoolean(true);
    }
}
