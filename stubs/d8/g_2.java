// Stand-in for an R8-renamed callback interface (not served).
package d8;

public interface g_2 {
    void n(i delegate);
}
