// Stand-in for Fetch2's DownloadManager listener (not served).
package app.fetchcore;

public interface DownloadListener {
}
