// Stand-in for the Firebase Realtime Database's Repo (not served).
package realtime;

import connection.SyncConnection;

public class DatabaseClient {
    public SyncConnection connection = new SyncConnection();
}
