// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal h_2 (not served).
package ch;

public class h_2 {
    public void E(Object a0) {
    }
}
