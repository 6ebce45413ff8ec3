// Stand-in for the Google Play services parcel helper (SDK internal, not served).
package parcel;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    public static int initMarker;

    public static void writeBinder(Parcel parcel, android.os.IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
