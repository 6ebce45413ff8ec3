// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal Intrinsics (not served).
package checks;

public class Intrinsics {
    public static void checkNotNullParameter(Object a0, Object a1) {
    }
}
