// Stand-in for a Play services measurement internal that holds the app context (not served).
package app.events;

import android.content.Context;

public class AppContextHolder {
    public final Context context;
    public final boolean flag;

    public AppContextHolder(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
