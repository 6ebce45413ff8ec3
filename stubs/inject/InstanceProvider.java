// Stand-in for datatransport's InstanceFactory provider (not served).
package inject;

public interface InstanceProvider {
    Object get();
}
