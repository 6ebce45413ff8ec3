/*
 * Holds a timestamp, a byte payload, a name, a Bundle, int flags, a deadline and a token, and
 * writes them to a Parcel as seven numbered fields. CREATOR is a ParcelableCreator built with 9.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelWriterUtil;
import creators.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelableCreator(9);

    public final long timestamp;

    public byte[] payload;

    public final String name;

    public final Bundle extras;

    public final int flags;

    public final long deadline;

    public String token;

    public ParcelData(long timestamp, byte[] payload, String name, Bundle extras, int flags, long deadline, String token) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.name = name;
        this.extras = extras;
        this.flags = flags;
        this.deadline = deadline;
        this.token = token;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the start position that endObject needs to close the object, so
        // every field write must sit between those two calls. Fields are numbered 1 to 7 in
        // declaration order, and a reader must use the same numbers.
        int start = ParcelWriterUtil.beginObject(parcel, 20293);
        // Each primitive gets a header first and its value after. The last header argument matches
        // the value's width: 8 for the longs and 4 for the int.
        ParcelWriterUtil.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriterUtil.writeByteArray(parcel, 2, this.payload);
        ParcelWriterUtil.writeString(parcel, 3, this.name);
        ParcelWriterUtil.writeBundle(parcel, 4, this.extras);
        ParcelWriterUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flags);
        ParcelWriterUtil.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.deadline);
        ParcelWriterUtil.writeString(parcel, 7, this.token);
        ParcelWriterUtil.endObject(parcel, start);
    }
}
