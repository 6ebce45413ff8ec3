// Stand-in for a Firebase components Provider interface (R8-renamed; not served).
package dd;

public interface a_2 {
    Object get();
}
