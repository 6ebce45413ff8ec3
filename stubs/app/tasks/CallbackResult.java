// Stand-in for the CameraX internal CallbackResult (not served).
package app.tasks;

public class CallbackResult {
}
