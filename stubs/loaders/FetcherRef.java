// Stand-in for Glide's ModelLoader.LoadData (served, but reached only through FetchRunner, which stands for the package-private SourceGenerator, and its obfuscated fetcher.d()).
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
