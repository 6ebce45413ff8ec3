// Stand-in for a Firebase Realtime Database internal ValueEventListener (not served).
package realtimedb;

import app.events.Snapshot;

public interface DbValueListener {
    void onDataChange(Snapshot snapshot);

    void onCancelled(DbError error);
}
