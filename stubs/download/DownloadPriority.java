// Stand-in for the Fetch2 downloader's Priority (not served).
package download;

public enum DownloadPriority {
    LOW, NORMAL, HIGH
}
