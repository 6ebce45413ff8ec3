// Stand-in for kotlinx.coroutines' catchImpl (R8-renamed internal).
package flow;

public final class FlowOps {
    /**
     * Never collects the source and returns null; kotlinx's catchImpl returns any caught
     * exception.
     */
    public static Throwable catchFrom(Object source, FlowSink collector) {
        return null;
    }
}
