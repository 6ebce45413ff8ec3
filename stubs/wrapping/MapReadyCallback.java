// Stand-in for the Maps SDK's OnMapReadyCallback wrapper (not served).
package wrapping;

public interface MapReadyCallback {
}
