// Stand-in for Lottie AsyncUpdates (R8-renamed).
package drawables;

public enum UpdateMode {
    AUTOMATIC, ENABLED, DISABLED
}
