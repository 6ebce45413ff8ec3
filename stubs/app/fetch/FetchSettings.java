// Stand-in for the Fetch2 downloader (tonyofrancis) API FetchSettings (not served).
package app.fetch;

public class FetchSettings {
}
