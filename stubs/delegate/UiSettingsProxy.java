// Stand-in for the Google Maps SDK's IUiSettingsDelegate proxy (SDK internal, not served).
package delegate;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

public class UiSettingsProxy extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public boolean zoomControlsEnabled = true;
    public boolean rotateGesturesEnabled = true;

    public UiSettingsProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public Parcel transactAndReadException(Parcel data, int code) {
        // 1 = setZoomControlsEnabled, 7 = setRotateGesturesEnabled
        data.setDataPosition(0);
        // Stores the flag here; the Maps SDK proxy sends it to the remote delegate instead.
        boolean enabled = data.readInt() != 0;
        if (code == 1) {
            zoomControlsEnabled = enabled;
        } else if (code == 7) {
            rotateGesturesEnabled = enabled;
        }
        data.recycle();
        return Parcel.obtain();
    }
}
