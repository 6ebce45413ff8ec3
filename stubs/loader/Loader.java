// Stand-in for Glide's ModelLoader (internal use; not Glide's public API as named).
package loader;

public interface Loader {
}
