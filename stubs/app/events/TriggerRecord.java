// Stand-in for Play services measurement's trigger URI record (not served).
package app.events;

public class TriggerRecord {
    public final int id;
    public final long timestamp;

    public int getSource() {
        return id;
    }

    public TriggerRecord(int id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
