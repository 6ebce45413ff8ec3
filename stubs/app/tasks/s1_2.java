// Stand-in for CameraX UseCase (R8-renamed; CameraX not served).
package app.tasks;

public class s1_2 {
}
