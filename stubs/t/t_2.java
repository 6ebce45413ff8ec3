// Stand-in for the androidx/appcompat internal t_2 (not served).
package t;

public class t_2 {
    public Object t0;

    public t_2(String name) {
    }
}
