// Stand-in for kotlinx.coroutines FlowCollector (R8-renamed internal).
package flow;

public interface FlowSink {
}
