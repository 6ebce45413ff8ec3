// Stand-in for a CameraX internal (UseCaseConfigFactory.CaptureType) (not served).
package camera;

public enum CaptureType {
    IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, IMAGE_ANALYSIS
}
