// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal Flow (not served).
package flow;

public interface Flow {
    Object collect(FlowCollector collector, coroutines.Continuation continuation);
}
