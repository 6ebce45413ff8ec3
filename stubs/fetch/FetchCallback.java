// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (not served).
package fetch;

public interface FetchCallback {
}
