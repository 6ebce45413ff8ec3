/*
 * Filters a batch of trigger records against stored trigger timestamps and passes the remaining
 * ones to the dispatcher for registration. Below API 30 it does nothing.
 */
package app.events;

import android.os.Build;
import android.util.SparseArray;

import java.util.List;

public final class TriggerBatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final List triggers;

    public TriggerBatchTask(EventDispatcher eventDispatcher, List list) {
        this.dispatcher = eventDispatcher;
        this.triggers = list;
    }

    @Override
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        eventDispatcher.checkThread();
        // SparseArray.contains needs API 30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            RetryFailure retryFailure = ((AppMeasurementHost) eventDispatcher.host).retryFailure;
            AppMeasurementHost.checkRetryFailure(retryFailure);
            // Suppose id 5 is stored at 1000. A record for id 5 at 1000 is skipped, one at 1200 is
            // queued, and id 7 with no stored entry is queued.
            SparseArray timestamps = retryFailure.getTriggerTimestamps();
            for (TriggerRecord triggerRecord : (List<TriggerRecord>) this.triggers) {
                int i = triggerRecord.id;
                // only queue triggers not already stored with the same or a later time
                if (!timestamps.contains(i) || ((Long) timestamps.get(i)).longValue() < triggerRecord.timestamp) {
                    eventDispatcher.getPendingTriggers().add(triggerRecord);
                }
            }
            // Registration runs once after the loop, even when no record was queued.
            eventDispatcher.registerTriggers();
        }
    }
}
