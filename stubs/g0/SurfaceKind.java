// Stand-in for CameraX SurfaceConfig.ConfigType (R8-renamed internal).
package g0;

public enum SurfaceKind {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
