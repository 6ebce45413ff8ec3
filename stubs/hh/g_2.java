// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal g_2 (not served).
package hh;

public class g_2 {
}
