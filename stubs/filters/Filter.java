// Stand-in for an unidentified library filter (not served).
package filters;

public interface Filter {
    boolean matches(Object request);
}
