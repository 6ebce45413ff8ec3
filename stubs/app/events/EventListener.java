// Stand-in for a Play services measurement parcel passed with registerListener (not served).
package app.events;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.tasks.ParcelWriterUtil;

public class EventListener extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriterUtil.finishObjectHeader(parcel, ParcelWriterUtil.beginObjectHeader(parcel, 20293));
    }
}
