package tasks;

import android.util.Log;

import download.DownloadRequest;
import fetch.Func;

/**
 * Told when the downloader has accepted a request (type 14: the clip list); the download's end
 * comes through the list's DownloadListener.
 */
public final class FinishCallback implements Func {
    public final int type;
    public final Object target;

    public FinishCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call(Object result) {
        // result must be the enqueued DownloadRequest, or the cast throws; type and target are not
        // read here.
        Log.d("VideoListActivity", "Download enqueued: " + ((DownloadRequest) result).file);
    }
}
