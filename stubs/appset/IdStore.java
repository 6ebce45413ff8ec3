// Stand-in for play-services-appset's local ID store (not served).
package appset;

import android.content.Context;

public class IdStore {
    public static IdStore instance;

    public final Context context;

    public IdStore(Context context) {
        this.context = context;
    }
}
