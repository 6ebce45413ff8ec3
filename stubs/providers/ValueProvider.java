// Stand-in for a Dagger/Firebase Provider-style interface (not served).
package providers;

public interface ValueProvider {
    Object getPayloadValue();
}
