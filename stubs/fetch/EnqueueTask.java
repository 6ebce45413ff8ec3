// Stand-in for the Fetch2 downloader's enqueue step (not served).
package fetch;

import com.google.android.gms.internal.ads.n10;

import config.CallbackBundle;
import download.DownloadRequest;

import java.util.List;

public class EnqueueTask implements Runnable {
    public final List requests;
    public final n10 fetch;
    public final Object errorFunc;
    public final CallbackBundle callbacks;

    public EnqueueTask(List requests, n10 fetch, Object errorFunc, CallbackBundle callbacks) {
        this.requests = requests;
        this.fetch = fetch;
        this.errorFunc = errorFunc;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        for (Object request : requests) {
            callbacks.enqueued((DownloadRequest) request);
            fetch.download((DownloadRequest) request);
        }
    }
}
