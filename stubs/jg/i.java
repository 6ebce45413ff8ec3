// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal i (not served).
package jg;

public class i {
    public static Object X;
}
