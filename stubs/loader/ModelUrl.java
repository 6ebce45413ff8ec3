// Stand-in for Glide's GlideUrl (as named here).
package loader;

public class ModelUrl {
}
