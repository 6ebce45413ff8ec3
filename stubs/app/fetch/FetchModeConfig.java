// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchModeConfig (not served).
package app.fetch;

public class FetchModeConfig {
    public FetchModeConfig(Object a0) {
    }
}
