// Stand-in for the Fetch2 downloader's Request (not served).
package download;

public class DownloadRequest {
    public final String url;
    public final String file;
    public DownloadPriority priority = DownloadPriority.NORMAL;
    public NetworkMode networkType = NetworkMode.ALL;
    public int progress = -1;

    public DownloadRequest(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
