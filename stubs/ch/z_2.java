// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal z_2 (not served).
package ch;

public class z_2 {
    public static void i(Object a0, Object a1) {
    }

    public static void i(Throwable error, Object context) {
    }
}
