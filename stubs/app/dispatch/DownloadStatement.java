// Stand-in for a Fetch2 internal (Room-generated DAO part) statement (not served).
package app.dispatch;

import com.tonyodev.fetch2.database.DownloadDatabase;

public class DownloadStatement {
    public DownloadStatement(DownloadDatabase database) {
    }

    public DownloadStatement(DispatchHolder dao, DownloadDatabase database) {
    }
}
