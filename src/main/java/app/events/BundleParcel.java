/*
 * Wraps a single Bundle so it can cross a binder call as a safe-parcelable, written as field 1
 * inside a header block.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelWriterUtil;
import creators.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleParcel> CREATOR
            = new ParcelableCreator(5);
    public final Bundle params;
    public BundleParcel(Bundle bundle) {
        this.params = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
            // beginHeader returns a position that finishHeader later patches, so field writes must
            // sit between these two calls.
            int header = ParcelWriterUtil.beginHeader(dest, 20293);
            ParcelWriterUtil.writeBundle(dest, 1, this.params);
            ParcelWriterUtil.finishHeader(dest, header);
    }
}
