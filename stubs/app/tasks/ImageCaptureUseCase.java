// Stand-in for CameraX ImageCapture (not served).
package app.tasks;

public class ImageCaptureUseCase {
}
