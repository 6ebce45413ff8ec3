/*
 * Defers a Store update by capturing the previous and current events, a time and a persist flag.
 * When run, it hands them to owner.applyUpdate with null as the final argument.
 */
package app.events;

public final class UpdateTask implements Runnable {
    public final Event previous;
    public final Event current;
    public final long timeMillis;
    public final boolean persist;
    public final Store owner;

    public UpdateTask(Store owner, Event previous, Event current, long timeMillis, boolean persist) {
        this.previous = previous;
        this.current = current;
        this.timeMillis = timeMillis;
        this.persist = persist;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean persist = this.persist;
        this.owner.applyUpdate(this.previous, this.current, this.timeMillis, persist, null);
    }
}
