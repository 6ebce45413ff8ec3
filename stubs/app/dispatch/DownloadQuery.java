// Stand-in for a Fetch2 internal (Room-generated DAO part) query (not served).
package app.dispatch;

import com.tonyodev.fetch2.database.DownloadDatabase;

public class DownloadQuery {
    public DownloadQuery(DownloadDatabase database, int kind) {
    }
}
