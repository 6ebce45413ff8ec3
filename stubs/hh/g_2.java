// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal g_2 (not served).
package hh;

public class g_2 {
    public ch.t_2 t0;

    public Runnable T() {
        return null;
    }
}
