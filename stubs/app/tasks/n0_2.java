// Stand-in for CameraX ImageCapture (R8-renamed; CameraX not served).
package app.tasks;

public class n0_2 extends s1_2 {
}
