/*
 * Groups several unrelated single-method implementations in one class. apply reads from SQLite
 * every transport context that has at least one stored event and rebuilds each one as a
 * TransportContext. onSurfaceRequested answers a surface request with a Surface backed by a
 * detached SurfaceTexture. create forwards to AbtRegistrar, and evaluate returns false for every
 * input. The kind field set at construction is read only by invoke, where every branch does the
 * same thing.
 */
package app.transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.media.AudioProfile;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.util.Base64;
import android.view.Surface;

import broadcast.ListenerEvent;

import app.transport2.TransportWorker;

import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentFactory;

import app.dispatch.DispatchHolder;

import executors.CameraExecutors;

import id3.FramePredicate;

import java.util.ArrayList;

import mapping.PriorityMapping;

import persistence.StoreFunction;

import runtime.TransportContext;

import surfaces.SurfaceReleaser;

import tasks.SurfaceProvider;
import tasks.SurfaceRequest;

public final class TransportContextLoader implements ListenerEvent, ComponentFactory, FramePredicate, SurfaceProvider, StoreFunction {
    public final int kind;

    public TransportContextLoader(int kind) {
        this.kind = kind;
    }

    /**
     * These are plain casts for callers that hold platform types as Object; a wrong type throws
     * ClassCastException, and null passes through unchanged.
     */
    public static AudioProfile toAudioProfile(Object value) {
        return (AudioProfile) value;
    }

    public static LogSessionId noneLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static MediaMetricsManager toMetricsManager(Object value) {
        return (MediaMetricsManager) value;
    }

    /**
     * Returns false for every version and id combination.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase)database;
        // Joining with events and selecting DISTINCT including the _id column yields one row per
        // context that has events. This holds even when a context has many events, or when two
        // contexts share name, priority and extras. Contexts with no events are left out.
        Cursor contextCursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList contexts = new ArrayList();
            // Columns are read by position in the SELECT: 1 is the backend name, 2 the priority
            // and 3 the extras; column 0 only keeps rows distinct.
            while(contextCursor.moveToNext()) {
                TransportWorker builder = TransportContext.builder();
                builder.setBackendName(contextCursor.getString(1));
                // The stored integer is turned back into a PriorityMapping value.
                builder.extra = PriorityMapping.valueOf(contextCursor.getInt(2));
                String extras = contextCursor.getString(3);
                // Extras are stored as Base64 text; a NULL column stays null rather than becoming
                // an empty array.
                builder.context = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                contexts.add(builder.buildTransportContext());
            }
            return contexts;
        } finally {
            // Runs whether the loop finishes or a row fails to build, so the cursor is closed
            // either way.
            contextCursor.close();
        }
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        // The buffer is sized to the requested resolution. The texture is then detached from the
        // GL context, so it is not tied to the calling thread's context.
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        // The request receives the Surface, the direct executor and a SurfaceReleaser that holds
        // both the surface and its texture.
        request.provideSurface(surface, CameraExecutors.directExecutor(), new SurfaceReleaser(0, surface, texture));
    }

    @Override
    public Object create(DispatchHolder params) {
        return AbtRegistrar.a(params);
    }

    @Override
    public void invoke(Object events) {
        AnalyticsListener listener = (AnalyticsListener) events;
        // Every case, including default, only null-checks the listener, so the outcome does not
        // depend on kind. A null listener throws NullPointerException, and a listener that is not
        // an AnalyticsListener fails the cast above.
        switch (this.kind) {
            case 0:
                listener.getClass();
                return;
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            case 5:
                listener.getClass();
                return;
            case 6:
                listener.getClass();
                return;
            case 7:
                listener.getClass();
                return;
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 13:
                listener.getClass();
                return;
            case 14:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            default:
                listener.getClass();
        }
    }
}
