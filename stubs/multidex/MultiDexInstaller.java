// Stand-in for androidx MultiDex internals (not served): the runtime loads every dex itself.
package multidex;

import android.content.Context;

import java.io.File;

public class MultiDexInstaller {
    public static boolean vmHasMultidexSupport = true;

    /**
     * Loads nothing, unlike androidx MultiDex.
     */
    public static void install(Context context, File sourceApk, File dataDir) {
    }
}
