// Stand-in for CameraX Preview (R8-renamed; CameraX not served).
package app.tasks;

public class z0 extends s1_2 {
}
