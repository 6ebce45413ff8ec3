// Stand-in for a dagger-style Factory (get) (not served).
package factory;

public interface Factory {
    Object get();
}
