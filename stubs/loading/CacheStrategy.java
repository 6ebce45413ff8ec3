// Stand-in for Glide's DiskCacheStrategy (not served).
package loading;

public class CacheStrategy {
    public boolean isDataCacheable(Object dataSource) {
        return false;
    }
}
