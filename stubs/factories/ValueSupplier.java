// Stand-in for javax.inject Provider (not served).
package factories;

public interface ValueSupplier {
    Object get();
}
