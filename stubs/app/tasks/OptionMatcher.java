// Stand-in for CameraX's Config.OptionMatcher (not served).
package app.tasks;

public interface OptionMatcher {
}
