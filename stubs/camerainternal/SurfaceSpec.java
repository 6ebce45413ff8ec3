// Stand-in for CameraX SurfaceConfig's default stream use case (R8-renamed internal).
package camerainternal;

public final class SurfaceSpec {
    public static final long DEFAULT_USAGE = 0L;
}
