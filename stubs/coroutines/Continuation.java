// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal Continuation (not served).
package coroutines;

public class Continuation {
}
