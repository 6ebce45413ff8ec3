// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchListener (not served).
package app.fetch;

public class FetchListener {
    public void onProgress(download.DownloadRequest download, int progress) {
    }

    public void onCompleted(download.DownloadRequest download) {
    }

    public void onError(download.DownloadRequest download, Throwable error) {
    }
}
