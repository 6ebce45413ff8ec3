// Stand-in for a Glide model loader that delegates to another (as named here).
package loader;

public class WrappedLoader implements Loader {
    public final Loader delegate;
    public final int kind;

    public WrappedLoader(Loader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
