// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchStorage (not served).
package app.fetchstorage;

public class FetchStorage {
    public FetchStorage(Object a0, Object a1, int a2) {
    }
}
