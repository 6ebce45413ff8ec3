// Stand-in for an R8-renamed callback interface (not served).
package d8;

public interface f_2 {
    void b(i delegate);
}
