// Stand-in for an R8-renamed callback interface (not served).
package d8;

public interface m_2 {
    void p();

    void f();
}
