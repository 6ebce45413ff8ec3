// Stand-in for the Fetch2 downloader's add/remove-listener step (not served).
package fetch;

import app.fetch.FetchListener;

import com.google.android.gms.internal.ads.n10;

public class ListenerTask implements Runnable {
    public final n10 fetch;
    public final FetchListener listener;
    // 0 adds the listener, 1 removes it.
    public final int kind;

    public ListenerTask(n10 fetch, FetchListener listener, int kind) {
        this.fetch = fetch;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            fetch.addListener(listener);
        } else {
            fetch.removeListener(listener);
        }
    }
}
