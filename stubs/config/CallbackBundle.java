// Stand-in for the Fetch2 downloader's enqueue callbacks (not served).
package config;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.n10;

import download.DownloadRequest;
import fetch.Func;

public class CallbackBundle {
    public final n10 fetch;
    public final Object errorFunc;
    public final Object successFunc;
    public final int kind;

    public CallbackBundle(n10 fetch, Object errorFunc, Object successFunc, int kind) {
        this.fetch = fetch;
        this.errorFunc = errorFunc;
        this.successFunc = successFunc;
        this.kind = kind;
    }

    // The request was accepted: the success Func gets it on the main thread.
    public void enqueued(DownloadRequest request) {
        if (successFunc instanceof Func) {
            new Handler(Looper.getMainLooper()).post(() -> ((Func) successFunc).call(request));
        }
    }
}
