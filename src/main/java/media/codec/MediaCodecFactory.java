/*
 * Packs many small single-method implementations into one class; a caller reaches one through the
 * interface it uses. createAdapter builds a MediaCodec by name, configures and starts it, and
 * wraps it in a SyncCodecAdapter. The DRM methods treat any format with DRM init data as
 * unsupported. get builds a scheduler configuration with one policy per priority, and zza reads
 * one typed configuration value chosen by kind. Only zza reads kind, so the shared FACTORY
 * instances differ only there; the other methods keep no state.
 */
package media.codec;

import priority.Priority;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.view.Surface;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.y7;
import com.google.android.gms.internal.measurement.z6;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import component.ComponentBase;

import components.ComponentFactory;

import config.CodecConfig;

import app.dispatch.DispatchHolder;

import drm.DrmEventDispatcher;
import drm.DrmSessionException;
import drm.DrmSessionManager;
import drm.SessionReference;
import drm.UnsupportedDrmException;

import errors.ErrorHandler;
import errors.HandlerException;

import app.events.Keys;
import app.events.Resolver;
import app.events.Supplier;
import clock.Config;

import filters.Filter;

import function.Function;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import media.Format;

import mediacodec.AdapterFactory;
import mediacodec.CodecAdapter;
import mediacodec.CodecInfo;
import mediacodec.LoudnessController;
import mediacodec.SyncCodecAdapter;

import com.google.gson.internal.ObjectConstructor;

import realtime.Lookup;
import realtime.RequestParams;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;

import suppliers.InstanceSupplier;

import transport.PlayerId;

import app.santa.wrapper.DispatchWrapper;

public final class MediaCodecFactory implements ErrorHandler, ComponentBase, Function, DrmSessionManager, Filter, Lookup, ObjectConstructor, ComponentFactory, AdapterFactory, InstanceSupplier, Resolver, Supplier {
    /**
     * Shared instances, one per kind. Kinds 15 to 28 each have their own case in zza, while kinds
     * 6, 10, 14 and 29, like any other kind, reach its default case.
     */
    public static final MediaCodecFactory FACTORY_6 = new MediaCodecFactory(6);
    public static final MediaCodecFactory FACTORY_10 = new MediaCodecFactory(10);
    public static final MediaCodecFactory FACTORY_14 = new MediaCodecFactory(14);
    public static final MediaCodecFactory FACTORY_15 = new MediaCodecFactory(15);
    public static final MediaCodecFactory FACTORY_16 = new MediaCodecFactory(16);
    public static final MediaCodecFactory FACTORY_17 = new MediaCodecFactory(17);
    public static final MediaCodecFactory FACTORY_18 = new MediaCodecFactory(18);
    public static final MediaCodecFactory FACTORY_19 = new MediaCodecFactory(19);
    public static final MediaCodecFactory FACTORY_20 = new MediaCodecFactory(20);
    public static final MediaCodecFactory FACTORY_21 = new MediaCodecFactory(21);
    public static final MediaCodecFactory FACTORY_22 = new MediaCodecFactory(22);
    public static final MediaCodecFactory FACTORY_23 = new MediaCodecFactory(23);
    public static final MediaCodecFactory FACTORY_24 = new MediaCodecFactory(24);
    public static final MediaCodecFactory FACTORY_25 = new MediaCodecFactory(25);
    public static final MediaCodecFactory FACTORY_26 = new MediaCodecFactory(26);
    public static final MediaCodecFactory FACTORY_27 = new MediaCodecFactory(27);
    public static final MediaCodecFactory FACTORY_28 = new MediaCodecFactory(28);
    public static final MediaCodecFactory FACTORY_29 = new MediaCodecFactory(29);
    public final int kind;

    public MediaCodecFactory(int kind) {
        this.kind = kind;
    }

    public static MediaCodec createCodec(CodecConfig params) throws IOException {
        String name = ((CodecInfo) params.codecInfo).name;
        // Trace sections bracket creation, configuration and start separately, so each step shows
        // up on its own in system traces.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public int getCryptoType(Format format) {
        // Returns 1 for any format that carries DRM init data and 0 otherwise, matching the
        // formats that acquireSession rejects.
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public Object apply(Object input) {
        // Identity: returns its input unchanged.
        return input;
    }

    @Override
    public CodecAdapter createAdapter(CodecConfig params) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(params);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) params.surface;
            int flags = 0;
            // Flag 8 is requested only when no output surface is given, the codec reports
            // detached-surface support and the device runs API 35 or newer. With a surface, or on
            // an older device, flags stay 0.
            if (surface == null && ((CodecInfo) params.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                flags = 8;
            }
            codec.configure((MediaFormat) params.mediaFormat, surface, (MediaCrypto) params.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // The adapter is built only after start succeeds, so callers never receive an
            // unstarted codec.
            return new SyncCodecAdapter(codec, (LoudnessController) params.loudnessController);
        } catch (IOException | RuntimeException e) {
            // codec is still null when creation itself failed. So only a codec that was created is
            // released before the same exception is rethrown, which keeps a partly set-up codec
            // from staying allocated.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public SessionReference preacquireSession(DrmEventDispatcher eventTime, Format video) {
        // Nothing is preacquired; every format gets the EMPTY reference.
        return SessionReference.EMPTY;
    }

    @Override
    public DispatchWrapper acquireSession(DrmEventDispatcher eventTime, Format video) {
        // A protected format gets a wrapper of kind 14 holding a DrmSessionException with code
        // 6001, caused by UnsupportedDrmException; a format without DRM init data gets null.
        if (video.drmInitData != null) {
            return new DispatchWrapper(14, new DrmSessionException(6001, new UnsupportedDrmException()));
        }
        return null;
    }

    /**
     * prepare, setPlayer and release do nothing, so they may be called in any order or not at all.
     */
    @Override
    public void prepare() {
    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {
    }

    @Override
    public String resolve(String name, String defaultValue) {
        // Returns null for every name; defaultValue is not returned.
        return null;
    }

    @Override
    public Object get() {
        // Builds a new SchedulerConfig on each call, with config 17 and three priority policies.
        Config executor = new Config(17);
        HashMap policies = new HashMap();
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT gets the values 30000 and 86400000 with no flags, and HIGHEST gets 1000 and
        // 86400000. VERY_LOW gets 86400000 for both, and only under the DEVICE_IDLE flag.
        ConfigValue config = new ConfigValue(30000L, 86400000L, emptySet);
        policies.put(Priority.DEFAULT, config);
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        ConfigValue highConfig = new ConfigValue(1000L, 86400000L, emptySet);
        policies.put(Priority.HIGHEST, highConfig);
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        // Wrapped as unmodifiable, so the policy's flag set cannot be changed through this
        // reference.
        Set flagsSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(Flag.DEVICE_IDLE)));
        if (flagsSet == null) {
            throw new NullPointerException("Null flags");
        }
        ConfigValue minConfig = new ConfigValue(86400000L, 86400000L, flagsSet);
        policies.put(Priority.VERY_LOW, minConfig);
        // Only three policies are added, so this throws IllegalStateException whenever Priority
        // has a constant with no policy. Any new Priority value must be given a ConfigValue above.
        if (policies.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulerConfig(executor, policies);
    }

    /**
     * The cast rejects anything but RequestParams with ClassCastException, and getClass throws on
     * null; every other request matches.
     */
    @Override
    public boolean matches(Object request) {
        ((RequestParams) request).getClass();
        return true;
    }

    @Override
    public Object create(DispatchHolder request) {
        // Passes the holder straight to AnalyticsConnectorRegistrar and returns its result.
        return AnalyticsConnectorRegistrar.zza(request);
    }

    @Override
    public Object construct() {
        // Returns a new empty list on each call, so constructed objects never share state.
        return new ArrayList();
    }

    @Override
    public Object onError(HandlerException request) {
        // throwUnchecked never returns. The outer throw only lets the method end without a value,
        // and the caller receives the original HandlerException unchanged.
        throw throwUnchecked(request);
    }

    @Override
    public void release() {
    }

    @Override
    public Object zza() {
        // Each kind reads one stored value and returns it as its own type. Kinds 15 and 16 return
        // a new Boolean, 18 and 20 a Boolean, and 17, 25, 26, 27 and default a Long. Kinds 19, 23
        // and 24 return a String, and 21, 22 and 28 an int narrowed from a Long. Boolean, Long and
        // int results throw NullPointerException when the stored value is null, while String
        // results may be null.
        switch (this.kind) {
            case 15: {
                j7_2 flags = (j7_2) i7_2.Y.X.X;
                boolean booleanValue = (Boolean) k7_2.b.b();
                // Unboxing into booleanValue throws on a null value before the Boolean is rebuilt.
                return new Boolean(booleanValue);
            }
            case 16: {
                y7 flags = (y7) x7_2.Y.X.X;
                boolean booleanValue = (Boolean) z7_2.a.b();
                return new Boolean(booleanValue);
            }
            case 17: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                Long value = (Long) e7_2.b.b();
                value.getClass();
                return value;
            }
            case 18: {
                List keys = Keys.ALL;
                l9_2 flags = (l9_2) k9_2.Y.X.X;
                Boolean value = (Boolean) m9_2.a.b();
                value.getClass();
                return value;
            }
            case 19: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                return (String) e7_2.e.b();
            }
            case 20: {
                List keys = Keys.ALL;
                a7_2 flags = (a7_2) z6.Y.X.X;
                Boolean value = (Boolean) b7_2.a.b();
                value.getClass();
                return value;
            }
            case 21: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                // The int cast keeps only the low 32 bits: a stored 4294967297 becomes 1, and
                // 2147483648 becomes -2147483648.
                return (int) ((Long) e7_2.o0.b()).longValue();
            }
            case 22: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                return (int) ((Long) e7_2.q0.b()).longValue();
            }
            case 23: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                return (String) e7_2.u0.b();
            }
            case 24: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                return (String) e7_2.M.b();
            }
            case 25: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                Long value = (Long) e7_2.T.b();
                value.getClass();
                return value;
            }
            case 26: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                Long value = (Long) e7_2.U.b();
                value.getClass();
                return value;
            }
            case 27: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                Long value = (Long) e7_2.L.b();
                value.getClass();
                return value;
            }
            case 28: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                return (int) ((Long) e7_2.P.b()).longValue();
            }
            default: {
                List keys = Keys.ALL;
                c7_2.Y.get();
                Long value = (Long) e7_2.S.b();
                value.getClass();
                return value;
            }
        }
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does no runtime check. Any Throwable, checked or not,
        // leaves here unchanged, while callers see only a RuntimeException return type.
        throw (T) thrown;
    }
}
