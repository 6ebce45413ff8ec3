// Stand-in for Fetch2's DownloadInfo (not served).
package app.downloads;

public class DownloadInfo {
    public String namespace;
    public int id;
}
