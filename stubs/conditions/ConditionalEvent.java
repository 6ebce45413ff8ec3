// Stand-in for a CameraX Camera2 internal (not served).
package conditions;

public class ConditionalEvent {
}
