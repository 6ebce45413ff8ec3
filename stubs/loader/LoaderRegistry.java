// Stand-in for Glide's MultiModelLoaderFactory (as named here).
package loader;

public class LoaderRegistry {
    /**
     * Always null here; Glide's MultiModelLoaderFactory returns a loader or throws when none fits.
     */
    public Loader get(Class modelClass, Class dataClass) {
        return null;
    }
}
