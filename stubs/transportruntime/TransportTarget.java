// Stand-in for a Firebase datatransport internal (TransportContext) (not served).
package transportruntime;

public class TransportTarget {
    public TransportTarget withPriority(Object priority) {
        return this;
    }
}
