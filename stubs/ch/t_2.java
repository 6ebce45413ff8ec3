// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal t_2 (not served).
package ch;

public class t_2 {
    public t_2(Object a0) {
    }

    public boolean R(Object a0) {
        return false;
    }

    public void Q(Object a0, Object a1) {
    }
}
