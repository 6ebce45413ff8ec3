// Stand-in for the kotlinx-coroutines/Kotlin stdlib internal FlowCollectorAdapter (not served).
package flowops;

public class FlowCollectorAdapter {
    public FlowCollectorAdapter(int a0, Object a1) {
    }
}
