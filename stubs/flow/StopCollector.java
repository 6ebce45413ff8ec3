// Stand-in for kotlinx.coroutines' takeWhile/collectWhile collector (R8-renamed internal).
package flow;

public class StopCollector implements FlowSink {
    public final collectors.StepAction action;
    public final FlowSink collector;

    public StopCollector(collectors.StepAction action, FlowSink collector) {
        this.action = action;
        this.collector = collector;
    }
}
