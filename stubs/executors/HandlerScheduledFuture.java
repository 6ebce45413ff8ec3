// Stand-in for CameraX's HandlerScheduledFuture (not served).
package executors;

public class HandlerScheduledFuture {
    public final java.util.concurrent.atomic.AtomicReference completerRef = new java.util.concurrent.atomic.AtomicReference();
}
