// Stand-in for play-services-location's LastLocationRequest (R8-renamed SDK internal).
package fb;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.tasks.ParcelWriterUtil;

public class a_2 extends AbstractSafeParcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final Object impersonation;

    public a_2(long maxUpdateAgeMillis, int granularity, boolean bypass, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriterUtil.beginObjectHeader(parcel, 20293);
        ParcelWriterUtil.writeHeader(parcel, 1, 8);
        parcel.writeLong(maxUpdateAgeMillis);
        ParcelWriterUtil.writeHeader(parcel, 2, 4);
        parcel.writeInt(granularity);
        ParcelWriterUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(bypass ? 1 : 0);
        ParcelWriterUtil.finishObjectHeader(parcel, start);
    }
}
