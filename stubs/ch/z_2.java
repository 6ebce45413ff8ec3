// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal z_2 (not served).
package ch;

public class z_2 {
}
