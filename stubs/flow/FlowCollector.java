// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal FlowCollector (not served).
package flow;

public class FlowCollector {
}
