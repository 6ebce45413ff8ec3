// Stand-in for firebase-components OptionalProvider (not served).
package app.components;

import app.providers.Provider;
import app.providers.ProviderHandler;

public class DeferredProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public ProviderHandler handler;
    public Provider delegate = EMPTY_PROVIDER;
}
