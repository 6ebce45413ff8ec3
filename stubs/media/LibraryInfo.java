// Stand-in for a Media3 (ExoPlayer 1.8.0) internal MediaLibraryInfo (not served).
package media;

import java.util.HashSet;

public class LibraryInfo {
    public static final HashSet registeredModules = new HashSet();

    public static String registeredModulesString = "media3.common";
}
