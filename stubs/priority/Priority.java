// Stand-in for datatransport's Priority (not served).
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
