// Stand-in for Play services' AbstractSafeParcelable (library internal, not served).
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
