/*
 * Holds one keyed string value with its timestamp, anonymous flag and ttl.
 */
package app.events;

public final class Event {
    public boolean sent;
    public final String key;
    public final String value;
    public final boolean anonymous;
    public final long timestamp;
    public final long ttl;

    /**
     * The parameter order differs from the full constructor, with timestamp first here. This
     * constructor sets anonymous to false and ttl to 0, and sent starts false either way.
     */
    public Event(long timestamp, String key, String value) {
        this(key, value, timestamp, false, 0L);
    }

    public Event(String key, String value, long timestamp, boolean anonymous, long ttl) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.sent = false;
        this.anonymous = anonymous;
        this.ttl = ttl;
    }
}
