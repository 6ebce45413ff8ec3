// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal CoroutineSingletons (not served).
package intrinsics;

public class CoroutineSingletons {
    public static long COROUTINE_SUSPENDED;
}
