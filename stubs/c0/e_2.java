// Stand-in for CameraX's UseCaseConfigFactory.CaptureType enum (R8-renamed; CameraX not served).
package c0;

public enum e_2 {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    UNDEFINED
}
