// Stand-in for the Fetch2 downloader's Func<R> callback (not served).
package fetch;

public interface Func {
    void call(Object result);
}
