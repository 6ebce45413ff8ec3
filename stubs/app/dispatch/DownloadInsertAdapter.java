// Stand-in for a Fetch2 internal (Room-generated DAO part) insert adapter (not served).
package app.dispatch;

import com.tonyodev.fetch2.database.DownloadDatabase;

public class DownloadInsertAdapter {
    public DownloadInsertAdapter(DispatchHolder dao, DownloadDatabase database) {
    }
}
