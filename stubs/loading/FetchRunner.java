// Stand-in for Glide's SourceGenerator (not served).
package loading;

public class FetchRunner {
    public loaders.FetcherRef loadData;
    public Callback callback;
    public Object originalKey;
    public Helper helper;
    public Object dataToCache;

    /**
     * Callbacks do nothing here; Glide's decode job acts on them.
     */
    public static class Callback {
        public void onFetchFailed(Object key, Exception e, Object fetcher, Object source) {
        }

        public void onFetchReady(Object key, Object data, Object fetcher, Object source, Object attemptedKey) {
        }

        public void reschedule(int reason) {
        }
    }

    public static class Helper {
        public CacheStrategy cacheStrategy;
    }
}
