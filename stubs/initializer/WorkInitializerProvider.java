// Stand-in for datatransport's WorkInitializer provider (not served).
package initializer;

public interface WorkInitializerProvider {
    Object get();
}
