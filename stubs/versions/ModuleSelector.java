// Stand-in for Play services' DynamiteModule.VersionPolicy (not served).
package versions;

import android.content.Context;

import com.google.android.gms.internal.ads.h_2;

public interface ModuleSelector {
    h_2 select(Context context, String moduleId, VersionLookup lookup);
}
