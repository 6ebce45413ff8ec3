/*
 * Wraps a list of integer codes and writes it to a Parcel as field 1 inside one object. CREATOR is
 * a ParcelableCreator built with 10.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelWriterUtil;
import java.util.ArrayList;
import java.util.List;
import creators.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableIntList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableIntList> CREATOR = new ParcelableCreator(10);

    public final List values;

    public ParcelableIntList(ArrayList arrayList) {
        this.values = arrayList;
    }

    // Only the first code is stored.
    public static ParcelableIntList of(Code... clientTypes) {
        // Throws ArrayIndexOutOfBoundsException when called with no codes. Given three codes, the
        // list still holds a single Integer, the value of the first code.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(clientTypes[0].value));
        return new ParcelableIntList(arrayList);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriterUtil.beginObject(parcel, 20293);
        ParcelWriterUtil.writeList(parcel, 1, this.values);
        ParcelWriterUtil.endObject(parcel, start);
    }
}
