// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchCore (not served).
package app.fetch;

public class FetchCore {
    public FetchCore(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }
}
