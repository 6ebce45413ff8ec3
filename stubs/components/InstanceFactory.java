// Stand-in for a dagger/javax Provider of a datatransport component (R8-renamed internal).
package components;

public interface InstanceFactory {
    Object get();
}
