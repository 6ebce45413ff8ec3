// Stand-in for javax.inject Provider (not served).
package inject;

public interface ValueProvider {
    Object get();
}
