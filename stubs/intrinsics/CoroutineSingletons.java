// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal CoroutineSingletons (not served).
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
