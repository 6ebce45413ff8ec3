// Stand-in for firebase-components Provider (not served).
package app.providers;

public interface Provider {
    Object get();
}
