// Stand-in for the R8-merged SafeParcelable Creator of Play services measurement parcels (not served).
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelWriterUtil;
import app.events.UserAttribute;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads nothing and gives null, while the real creator rebuilds the object from the
        // parcel.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }

    public static void writeUserAttribute(UserAttribute attribute, Parcel parcel) {
        int start = ParcelWriterUtil.beginObjectHeader(parcel, 20293);
        ParcelWriterUtil.writeString(parcel, 2, attribute.name);
        ParcelWriterUtil.writeHeader(parcel, 3, 8);
        parcel.writeLong(attribute.timestamp);
        ParcelWriterUtil.writeString(parcel, 6, attribute.stringValue);
        ParcelWriterUtil.writeString(parcel, 7, attribute.origin);
        ParcelWriterUtil.finishObjectHeader(parcel, start);
    }
}
