// Stand-in for CameraX's SurfaceOutput.Event (not served).
package app.tasks;

public class OutputEvent {
    public final app.effects.SurfaceOutput output;

    public OutputEvent(app.effects.SurfaceOutput output) {
        this.output = output;
    }
}
