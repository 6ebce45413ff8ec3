// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchFactory (not served).
package app.fetch;

public class FetchFactory {
    public static Object lock = new Object();

    public static com.google.android.gms.internal.ads.n10 create(Object a0) {
        return new com.google.android.gms.internal.ads.n10();
    }
}
