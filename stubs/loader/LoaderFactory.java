// Stand-in for Glide's ModelLoaderFactory (as named here).
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
