// Stand-in for the CameraX internal ResultPayload (not served).
package app.tasks;

public class ResultPayload {
}
