package com.velredor.santa.santatracker.santacall;

import app.fetch.FetchListener;
import download.DownloadRequest;
import helpers.TrackingCrypto;

import com.velredor.santa.santatracker.R;

/**
 * Download events of the clip list (type 0): when a clip is saved the progress dialog closes and
 * the list shows it as downloaded; a failed download says so.
 */
public final class DownloadListener extends FetchListener {
    public final int type;
    public final Object target;

    public DownloadListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCompleted(DownloadRequest download) {
        // target must be the VideoListActivity; type is not checked here.
        VideoListActivity activity = (VideoListActivity) target;
        TrackingCrypto.dismissProgress();
        // The adapter may not exist yet; the dialog is closed either way.
        if (activity.videoAdapter != null) {
            activity.videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(DownloadRequest download, Throwable error) {
        VideoListActivity activity = (VideoListActivity) target;
        // The progress dialog cannot be cancelled by the user, so it is closed here before the
        // failure toast.
        TrackingCrypto.dismissProgress();
        TrackingCrypto.showToast(activity, activity.getString(R.string.please_try_again));
    }
}
