/*
 * Binder stub that handles only transaction code 1, which carries an optional LatLng; it reads the
 * value, ignores it and replies with no exception.
 */
package santa.maps.stub;

import app.tasks.StringFormat;

import binder.StubBase;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngStub extends StubBase {
    public LatLngStub(String descriptor, int mode) {
        super(descriptor, mode);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false, so the binder framework treats that call as not handled.
        if (code != 1) {
            return false;
        }
        LatLng current;
        Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        int marker = ParcelWriter.initMarker;
        // A leading int of 0 means a null LatLng; any other value means the LatLng creator reads
        // the rest of the parcel.
        current = data.readInt() == 0 ? null : creator.createFromParcel(data);
        int dataAvail = data.dataAvail();
        // Leftover bytes mean the sender wrote more than this call reads, so the parcel is
        // rejected.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringFormat.concat(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        reply.writeNoException();
        return true;
    }
}
