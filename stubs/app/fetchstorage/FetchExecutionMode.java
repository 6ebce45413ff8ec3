// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchExecutionMode (not served).
package app.fetchstorage;

public enum FetchExecutionMode {
    PARALLEL
}
