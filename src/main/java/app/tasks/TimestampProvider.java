/*
 * Interface for a source that reports one long timestamp on request.
 */
package app.tasks;

public interface TimestampProvider {
    long getTimestamp();
}
