// Stand-in for a Dagger factory / Play Core provider (not served).
package inject;

public interface ProviderFactory {
    Object get();

    Object zza();
}
