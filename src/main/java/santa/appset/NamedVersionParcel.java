/*
 * A parcelable that carries a name and an integer version, written in safe-parcel form with the
 * name as field 1 and the version as field 2.
 */
package santa.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelWriterUtil;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NamedVersionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedVersionParcel> CREATOR = new creators.ParcelableCreator(14);

    public final String name;

    public final int version;

    public NamedVersionParcel(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position returned here is passed to finishObjectHeader, which needs it to
        // close the object once both fields are written.
        int header = ParcelWriterUtil.beginObjectHeader(dest, 20293);
        ParcelWriterUtil.writeString(dest, 1, this.name);
        // The field 2 header declares a 4-byte payload, which matches the single int written next.
        ParcelWriterUtil.writeHeader(dest, 2, 4);
        dest.writeInt(this.version);
        ParcelWriterUtil.finishObjectHeader(dest, header);
    }
}
