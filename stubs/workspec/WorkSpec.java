// Stand-in for WorkManager's WorkSpec (not served).
package workspec;

import work.Constraints;
import work.Data;

public class WorkSpec {
    public String id;
    public String workerClassName;
    public String inputMergerClassName;
    public int state;
    public Data input = Data.EMPTY;
    public Data output = Data.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints = Constraints.NONE;
    public int runAttemptCount;
    public int backoffPolicy;
    /**
     * Zero here; WorkManager defaults the backoff delay to 30 seconds.
     */
    public long backoffDelayDuration;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;

    public WorkSpec() {
    }

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
