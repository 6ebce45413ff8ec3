// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (not served).
package versions;

import android.content.Context;

public interface VersionLookup {
    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
