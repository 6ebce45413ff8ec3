// Stand-in for a Play Core app-update internal (module holding the context; also named storage.Storage) (not served).
package appupdate;

import android.content.Context;

public class ModuleRequestWrapper {
    public final Context context;

    public ModuleRequestWrapper(Context context) {
        this.context = context;
    }
}
