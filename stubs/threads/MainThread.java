// Stand-in for Glide's Util.assertMainThread (R8-renamed internal).
package threads;

public final class MainThread {
    public static void check() {
    }
}
