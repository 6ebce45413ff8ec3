// Stand-in for CameraX camera-core's PreviewGreenTintQuirk (not served).
package androidx.camera.core.internal.compat.quirk;

public class PreviewGreenTintQuirk {
}
