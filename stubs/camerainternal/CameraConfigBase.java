// Stand-in for CameraX CameraConfig (R8-renamed internal).
package camerainternal;

public class CameraConfigBase {
    public static final Object FACTORY_OPTION = "camerax.core.camera.useCaseConfigFactory";
}
