// Stand-in for a Dagger Factory (not served).
package factory;

public interface InstanceFactory {
    Object get();
}
