// Stand-in for a kotlinx.coroutines collect-while predicate (R8-renamed internal).
package collectors;

public class StepAction {
}
