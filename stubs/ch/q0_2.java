// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal q0_2 (not served).
package ch;

public class q0_2 {
}
