// Stand-in for the Google Maps SDK's IGoogleMapDelegate proxy (SDK internal, not served); a local
// one keeps the map's markers, polylines, camera and UI settings.
package delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapDelegateProxy extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final UiSettingsProxy uiSettings = new UiSettingsProxy(new Binder(), UiSettingsProxy.DESCRIPTOR);
    public LatLng cameraTarget;
    public float cameraZoom;
    public IBinder mapClickListener;

    public MapDelegateProxy(IBinder remote, String descriptor, int mode) {
        super(remote, descriptor);
    }

    /** A delegate living in this process; its binder answers queryLocalInterface with it. */
    public static MapDelegateProxy createLocal() {
        Binder binder = new Binder();
        MapDelegateProxy proxy = new MapDelegateProxy(binder, DESCRIPTOR, 1);
        binder.attachInterface(proxy, DESCRIPTOR);
        return proxy;
    }

    @Override
    public Parcel transactAndReadException(Parcel data, int code) {
        // 28 = setOnMapClickListener
        if (code == 28) {
            data.setDataPosition(0);
            mapClickListener = data.readStrongBinder();
        }
        data.recycle();
        // Every other call is dropped with an empty reply, where the SDK delegate would carry it
        // out.
        return Parcel.obtain();
    }
}
