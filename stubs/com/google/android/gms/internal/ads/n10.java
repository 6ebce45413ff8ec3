// Stand-in for the Fetch2 downloader's Fetch instance (FetchImpl; R8-renamed, not served):
// copies each requested URL to its file and tells the listeners.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.fetch.FetchListener;
import download.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import worker.TaskQueue;

public class n10 {
    // lock
    public final Object v0 = new Object();
    // handlerWrapper: the downloader's own worker thread
    public final Object X = new TaskQueue();
    public final List<FetchListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public n10() {
    }

    public void addListener(FetchListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(FetchListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    // Runs on the worker thread: downloads into a temporary file, then renames it.
    public void download(DownloadRequest request) {
        File target = new File(request.file);
        File temp = new File(request.file + ".part");
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            URLConnection connection = new URL(request.url).openConnection();
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 100 / total) : -1;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        request.progress = progress;
                        notifyListeners(0, request, null);
                    }
                }
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("could not move " + temp + " to " + target);
            }
            request.progress = 100;
            notifyListeners(1, request, null);
        } catch (Exception e) {
            temp.delete();
            notifyListeners(2, request, e);
        }
    }

    /**
     * Only progress, completion and errors are reported here, whereas Fetch2 also tells listeners
     * when a download is queued, started, paused or cancelled.
     */
    private void notifyListeners(int event, DownloadRequest request, Throwable error) {
        mainHandler.post(() -> {
            List<FetchListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            for (FetchListener listener : copy) {
                if (event == 0) {
                    listener.onProgress(request, request.progress);
                } else if (event == 1) {
                    listener.onCompleted(request);
                } else {
                    listener.onError(request, error);
                }
            }
        });
    }
}
