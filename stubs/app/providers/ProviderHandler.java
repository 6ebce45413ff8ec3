// Stand-in for firebase-components Deferred.DeferredHandler (not served).
package app.providers;

public interface ProviderHandler {
    void handle(Provider provider);
}
