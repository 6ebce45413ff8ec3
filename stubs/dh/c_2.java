// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal c_2 (not served).
package dh;

public class c_2 {
}
