/*
 * Bundles many unrelated callback roles into one class, with the kind field choosing behaviour in
 * the two methods that switch on it. The static CREATOR_ instances turn a binder into an ads
 * creator interface through zza_2, and selectModule picks between local and remote module
 * versions. The remaining members ignore kind: static helpers convert string maps to and from
 * JSON, the bitmap pool allocates and recycles without pooling, media sources open from an
 * AssetFileDescriptor slice, accept makes one binder call to the app set service, and create and
 * build supply SHA-256 digest holders and a wrapped loader.
 */
package pool;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.client.zzcl;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.sx;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.internal.ads.zo;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import appset.AppSetClient;
import appset.AppSetOptions;
import appset.AppSetParcel;
import appset.AppSetService;
import call.CallHandler;
import callbacks.ApiExceptionMapper;
import camera.CameraHandle;
import capture.CaptureCallback;
import capture.CaptureConfig;
import characteristics.CharacteristicsView;
import client.ServiceClient;
import collections.MapHelpers;
import com.velredor.santa.santatracker.santacall.CallGestureListener;
import conditions.ConditionalEvent;
import digest.DigestHolder;
import extractor.EmptyTrackSink;
import extractor.ExtractorHook;
import extractor.OutputSink;
import extractor.PositionIndex;
import extractor.TrackSink;
import extras.ExtrasMap;
import factory.InstanceFactory;
import handlers.BiHandler;
import hooks.LifecycleHook;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutChangeCallback;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelUrl;
import loader.WrappedLoader;
import app.tasks.ParcelWriterUtil;
import remote.RemoteAction;
import state.StateChange;
import com.google.android.gms.tasks.TaskCompletionSource;
import timing.TimeSource;

public class AdsHelper implements BitmapPool, LifecycleHook, TimeSource, zzq, ExtractorHook, OutputSink, LoaderFactory, VersionPolicy, BiHandler, InstanceFactory, RemoteAction {

    /**
     * Each shared instance fixes one kind from 6 to 11, which zza_2 maps to one creator
     * descriptor; the final kind is their only state.
     */
    public static final AdsHelper CREATOR_OVERLAY = new AdsHelper(6);
    public static final AdsHelper CREATOR_SIGNAL = new AdsHelper(7);
    public static final AdsHelper CREATOR_H5 = new AdsHelper(8);
    public static final AdsHelper CREATOR_PRELOADER = new AdsHelper(9);
    public static final AdsHelper CREATOR_NATIVE_VIEW = new AdsHelper(10);
    public static final AdsHelper CREATOR_AD_MANAGER = new AdsHelper(11);

    /**
     * Read only by zza_2 and selectModule. The other constructors set 24, 5 or 27, which neither
     * switch matches, so those instances take the default branches; only kind 16 reaches the
     * preferRemote path.
     */
    public final int kind;

    public AdsHelper(int kind) {
        this.kind = kind;
    }

    public AdsHelper(AppSetOptions options) {
        kind = 24;
    }

    public AdsHelper(CameraHandle cameraCharacteristics, CharacteristicsView characteristics, final ConditionalEvent face, CaptureConfig config, CaptureCallback callback) {
        kind = 5;

        final Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null) {
            hardwareLevel.intValue();
        }

        CameraSetup executor = new CameraSetup(face);

        com.bumptech.glide.c_2.h(new LayoutChangeCallback(23, characteristics));
    }

    public AdsHelper(Context context, CallHandler handler) {
        kind = 27;
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        GestureDetector gestureDetector = new GestureDetector(context, new CallGestureListener(2, this));
    }

    /**
     * Parses jsonString as a JSON object and copies every top-level key, with its value read
     * through getString, into a LinkedHashMap in the order json.keys() yields them, then wraps the
     * map in ExtrasMap. "{}" gives an empty map. A null argument fails the Intrinsics check, and
     * malformed JSON or a non-object root makes the JSONObject constructor throw the checked
     * JSONException, which rethrow passes on although the method declares none.
     */
    public static ExtrasMap fromJson(String jsonString) {
        try {
            Intrinsics.checkNotNullParameter(jsonString, "jsonString");
            Map<String, String> map = new LinkedHashMap<>();
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String next = keys.next();
                map.put(next, json.getString(next));
            }
            return new ExtrasMap(map);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An empty map returns the literal "{}" without building a JSONObject. Otherwise each entry of
     * MapHelpers.snapshot(map) is put under its key, and a key that is not a String fails the cast
     * with ClassCastException. For example a map holding a -> "1" yields {"a":"1"}.
     */
    public static String extrasToJson(ExtrasMap extras) {
        try {
            Intrinsics.checkNotNullParameter(extras, "extras");
            Map map = extras.values;

            if (map.isEmpty()) {
                return "{}";
            }
            JSONObject json = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) MapHelpers.snapshot(map).entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            String result = json.toString();
            Intrinsics.checkNotNull(result);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same parse as fromJson but returns the bare LinkedHashMap, ordered as json.keys() yields the
     * keys; any failure leaves through rethrow as the original exception.
     */
    public static LinkedHashMap jsonToMap(String jsonString) {
        try {
            Intrinsics.checkNotNullParameter(jsonString, "jsonString");
            LinkedHashMap map = new LinkedHashMap();
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String next = keys.next();
                map.put(next, json.getString(next));
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain-map counterpart of extrasToJson: the empty case again returns "{}", but entries come
     * straight from headerMap.entrySet() with no snapshot, so headerMap must not change during the
     * loop.
     */
    public static String mapToJson(Map headerMap) {
        try {
            Intrinsics.checkNotNullParameter(headerMap, "headerMap");
            if (headerMap.isEmpty()) {
                return "{}";
            }
            JSONObject json = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            String result = json.toString();
            Intrinsics.checkNotNull(result);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Nothing is retained between calls, so clearing and trimming have nothing to release.
     */
    @Override
    public void clearMemory() {
    }

    @Override
    public void trimToSize(int level) {
    }

    /**
     * Each request allocates a new bitmap through Bitmap.createBitmap, so get and getDirty behave
     * alike and never hand back reused memory.
     */
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The bitmap is recycled at once rather than kept, so a caller must not draw or read it after
     * handing it back.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Turns a binder into the creator chosen by kind: 6 overlay, 7 signal generator, 8 H5 ads
     * manager, 9 preloader, 10 native ad view delegate, any other kind ad manager. In every branch
     * a null binder gives null; a same-process object of the expected type found by
     * queryLocalInterface is returned as is, and otherwise a proxy wrapping the binder is built.
     */
    @Override
    public Object zza_2(Object binderObject) {
        IBinder iBinder = (IBinder) binderObject;
        switch (kind) {
            case 6:
                int overlayStub = gu.X;
                hu overlayCreator = null;
                if (iBinder != null) {
                    // The descriptor must match the one the service side attached; on a mismatch
                    // queryLocalInterface returns null and the branch builds a proxy even within
                    // one process.
                    IInterface overlayLocal = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    if (overlayLocal instanceof hu) {
                        overlayCreator = (hu) overlayLocal;
                    } else {
                        overlayCreator = new fu(iBinder);
                    }
                }
                return overlayCreator;
            case 7:
                int signalStub = tx.X;
                ux signalCreator = null;
                if (iBinder != null) {
                    IInterface signalLocal = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    if (signalLocal instanceof ux) {
                        signalCreator = (ux) signalLocal;
                    } else {
                        signalCreator = new sx(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    }
                }
                return signalCreator;
            case 8:
                int h5Stub = zo.X;
                ap h5Creator = null;
                if (iBinder != null) {
                    IInterface h5Local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
                    if (h5Local instanceof ap) {
                        h5Creator = (ap) h5Local;
                    } else {
                        h5Creator = new yo(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
                    }
                }
                return h5Creator;
            case 9:
                zzcl preloaderCreator = null;
                if (iBinder != null) {
                    IInterface preloaderLocal = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
                    if (preloaderLocal instanceof zzcl) {
                        preloaderCreator = (zzcl) preloaderLocal;
                    } else {
                        preloaderCreator = new zzcl(iBinder);
                    }
                }
                return preloaderCreator;
            case 10:
                int nativeViewStub = bm.X;
                cm nativeViewCreator = null;
                if (iBinder != null) {
                    IInterface nativeViewLocal = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                    if (nativeViewLocal instanceof cm) {
                        nativeViewCreator = (cm) nativeViewLocal;
                    } else {
                        nativeViewCreator = new am(iBinder);
                    }
                }
                return nativeViewCreator;
            // Reached by kind 11 and by every kind not listed above, including 5, 16, 24 and 27.
            default:
                zzby adManagerCreator = null;
                if (iBinder != null) {
                    IInterface adManagerLocal = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                    if (adManagerLocal instanceof zzby) {
                        adManagerCreator = (zzby) adManagerLocal;
                    } else {
                        adManagerCreator = new zzby(iBinder);
                    }
                }
                return adManagerCreator;
        }
    }

    /**
     * zza supplies the local version and zzb the remote one, as the result fields they fill show;
     * every call builds a new SelectionResult.
     */
    @Override
    public SelectionResult selectModule(Context context, String moduleId, IVersions lookup) throws DynamiteModule.LoadingException {
        // Kind 16 asks for the remote version first and queries the local one only when remote is
        // 0. Remote 5 gives selection = 1 with localVersion left at 0. Remote 0 and local 3 gives
        // selection = -1. When both are 0, selection is never set.
        switch (this.kind) {
            case 16:
                SelectionResult preferRemote = new SelectionResult();
                int remote = lookup.zzb(context, moduleId, true);
                preferRemote.remoteVersion = remote;
                if (remote != 0) {
                    preferRemote.selection = 1;
                } else {
                    int local = lookup.zza(context, moduleId);
                    preferRemote.localVersion = local;
                    if (local != 0) {
                        preferRemote.selection = -1;
                    }
                }
                return preferRemote;
            // Otherwise both versions are compared. Local 3 and remote 5 gives selection = 1. Local
            // 5 and remote 5 gives selection = -1, so a tie favours local. Both 0 gives selection = 0.
            default:
                SelectionResult result = new SelectionResult();
                result.localVersion = lookup.zza(context, moduleId);
                int remoteVersion = lookup.zzb(context, moduleId, true);
                result.remoteVersion = remoteVersion;
                // Testing for both zero before the >= test keeps an all-absent module at selection
                // 0, since 0 >= 0 would otherwise give -1.
                if (result.localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                } else if (result.localVersion >= remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                return result;
        }
    }

    /**
     * Every id and type gets a fresh EmptyTrackSink; nothing is cached, so repeated calls for one
     * id return different instances.
     */
    @Override
    public TrackSink track(int id, int type) {
        return new EmptyTrackSink();
    }

    /**
     * clientObject must be an AppSetClient and source a TaskCompletionSource; any other type throws
     * ClassCastException. The result comes back through the mapper binder, not through the reply
     * parcel.
     */
    @Override
    public void accept(Object clientObject, Object source) {
        try {
            ServiceClient client = (AppSetClient) clientObject;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
            AppSetService service = (AppSetService) client.getService();
            ApiExceptionMapper apiExceptionMapper = new ApiExceptionMapper(taskCompletionSource, 1);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = AppSetParcel.marker;
            // The 1 is the AIDL marker that a non-null parcelable follows; that parcelable is a
            // header begun and finished with nothing written between. Parcels are read by
            // position, so token, parcelable and binder must stay in this order.
            data.writeInt(1);
            int header = ParcelWriterUtil.beginHeader(data, 20293);
            ParcelWriterUtil.finishHeader(data, header);
            data.writeStrongBinder(apiExceptionMapper);
            Parcel reply = Parcel.obtain();
            // Both parcels are recycled in finally even when transact or readException throws;
            // readException rethrows any exception the service wrote into the reply.
            try {
                IBinder remote = service.binder;
                // Flags 0 make the call synchronous, so this blocks until the service replies;
                // code 1 selects the service method.
                remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Position indexes, resets, stops, teardowns, track completion, starts, state changes and
     * named events are all ignored; each of these overrides returns at once.
     */
    @Override
    public void setPositionIndex(PositionIndex index) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void teardown() {
    }

    @Override
    public void finishTracks() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onChange(StateChange change) {
    }

    @Override
    public void onEvent(String name, long time) {
    }

    /**
     * realObject must be an AssetFileDescriptor. Its start offset and length limit reading to that
     * asset's slice of the file, which matters when the asset sits inside a larger packed file; an
     * IOException from setDataSource propagates.
     */
    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object realObject) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) realObject;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Same slicing as initExtractor, applied to a MediaMetadataRetriever.
     */
    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Returns time unchanged, so no offset or scaling is applied.
     */
    @Override
    public long adjustTime(long time) {
        return time;
    }

    /**
     * Each call wraps its own new SHA-256 MessageDigest, so holders never share digest state, as
     * MessageDigest is not thread-safe. Every Java platform must provide SHA-256, so the
     * RuntimeException wrap is not expected to fire.
     */
    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches the ModelUrl to InputStream loader from the registry on each call and wraps it in a
     * WrappedLoader built with argument 1.
     */
    @Override
    public Loader build(LoaderRegistry registry) {
        return new WrappedLoader(registry.get(ModelUrl.class, InputStream.class), 1);
    }

    @Override
    public String getLabel() {
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original Throwable leaves with
        // its stack trace; the RuntimeException return type only lets callers write throw
        // rethrow(...), as the method never returns normally.
        throw (T) thrown;
    }
}
