// Stand-in for Glide's ModelLoader.LoadData (not served).
package loaders;

public class FetcherRef {
    public Fetcher fetcher;
    public Object sourceKey;

    public static class Fetcher {
        public Object d() {
            return null;
        }
    }
}
