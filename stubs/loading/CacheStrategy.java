// Stand-in for Glide's DiskCacheStrategy (served, but reached only through FetchRunner, which stands for the package-private SourceGenerator).
package loading;

public class CacheStrategy {
    /**
     * Fixed false here; Glide's ALL and AUTOMATIC strategies return true for REMOTE data.
     */
    public boolean isDataCacheable(Object dataSource) {
        return false;
    }
}
