// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchHandlerConfig (not served).
package app.fetch;

public class FetchHandlerConfig {
}
