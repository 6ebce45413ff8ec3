// Stand-in for javax.inject Provider (not served).
package wiring;

public interface InstanceSource {
    Object get();
}
