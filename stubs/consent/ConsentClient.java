// Stand-in for Play In-App Review's review manager client (R8-renamed internal).
package consent;

import android.content.Context;

public class ConsentClient {
    public final Context context;

    public ConsentClient(Context context) {
        this.context = context;
    }
}
