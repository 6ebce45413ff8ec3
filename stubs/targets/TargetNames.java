// Stand-in for CameraX's target-name helper (not served).
package targets;

public class TargetNames {
    public static String describe(int targets) {
        return String.valueOf(targets);
    }
}
