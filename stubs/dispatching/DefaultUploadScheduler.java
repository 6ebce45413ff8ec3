// Stand-in for a Firebase datatransport internal (DefaultScheduler) (not served).
package dispatching;

import java.util.concurrent.Executor;

import delivery.BackendLookup;
import locking.StorageGuard;
import scheduling.WorkPlanner;
import storage.EventStorage;

public class DefaultUploadScheduler extends UploadScheduler {
    public final Executor executor;

    /**
     * Drops all but the executor; datatransport keeps all five.
     */
    public DefaultUploadScheduler(Executor executor, BackendLookup backends, EventStorage storage, WorkPlanner planner, StorageGuard guard) {
        this.executor = executor;
    }
}
