// Stand-in for CameraX SurfaceConfig stream use case (R8-renamed internal).
package g0;

public class StreamUseCase {
}
