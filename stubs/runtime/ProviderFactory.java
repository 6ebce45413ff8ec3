// Stand-in for a Dagger Factory (not served).
package runtime;

public interface ProviderFactory {
    Object get();
}
