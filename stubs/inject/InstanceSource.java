// Stand-in for javax.inject Provider (not served).
package inject;

public interface InstanceSource {
    Object get();
}
