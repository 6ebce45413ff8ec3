// Stand-in for a kotlin CoroutineContext (Firebase Sessions) (not served).
package coroutines;

public class CoroutineContextNode {
}
