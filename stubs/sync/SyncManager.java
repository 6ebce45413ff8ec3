// Stand-in for play-services-cloud-messaging's Rpc pending map (not served).
package sync;

public class SyncManager {
    public final java.util.Map tasks = new java.util.HashMap();
}
