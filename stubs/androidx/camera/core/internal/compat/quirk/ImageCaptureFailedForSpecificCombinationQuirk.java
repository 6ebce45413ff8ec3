// Stand-in for CameraX camera-core's ImageCaptureFailedForSpecificCombinationQuirk (not served).
package androidx.camera.core.internal.compat.quirk;

public class ImageCaptureFailedForSpecificCombinationQuirk {
}
