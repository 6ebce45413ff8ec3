// Stand-in for a CameraX compat flag constant (R8-renamed internal).
package camerainternal;

public final class CompatFlags {
    public static final Object VALUE = new Object();
}
