// Stand-in for an R8 merged pair holder (Firebase deferred / kotlinx flow; SDK internal).
package holders;

public class PairedRef {
    public Object first;
    public Object second;

    public void collect(flow.FlowSink collector) {
    }
}
