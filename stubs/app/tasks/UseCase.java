// Stand-in for CameraX's UseCase (not served).
package app.tasks;

public class UseCase {
}
