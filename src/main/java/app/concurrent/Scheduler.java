/*
 * Starts scheduled work tied to the given callback and returns its ScheduledFuture.
 */
package app.concurrent;

import services.AppServices;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(AppServices appServices);
}
