// Stand-in for Play services measurement's EventParcel (zzbf; not served).
package app.events;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.tasks.ParcelWriterUtil;

public class EventData extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object here, while the real EventParcel writes its fields.
        ParcelWriterUtil.finishObjectHeader(parcel, ParcelWriterUtil.beginObjectHeader(parcel, 20293));
    }
}
