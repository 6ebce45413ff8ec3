// Stand-in for datatransport's TransportContext (not served).
package runtime;

import app.transport2.TransportWorker;
import priority.Priority;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    // The builder role of TransportWorker; priority defaults to DEFAULT as in datatransport.
    public static TransportWorker builder() {
        TransportWorker builder = new TransportWorker(0, false);
        builder.extra = Priority.DEFAULT;
        return builder;
    }
}
