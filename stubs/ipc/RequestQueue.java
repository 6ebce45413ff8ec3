// Stand-in for play-services-cloud-messaging's MessengerIpcClient connection queue (not served).
package ipc;

public class RequestQueue {
    public final MessengerIpcClient client;
    public final java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public final android.util.SparseArray u0 = new android.util.SparseArray();

    public RequestQueue(MessengerIpcClient client) {
        this.client = client;
    }

    /**
     * Always true and never binds or sends; the real queue refuses requests once disconnected.
     */
    public synchronized boolean tryAdd(Request request) {
        queue.add(request);
        return true;
    }

    public void c() {
    }
}
