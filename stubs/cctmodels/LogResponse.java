// Stand-in for the Google datatransport internal LogResponse (not served).
package cctmodels;

public class LogResponse {
    public long nextRequestMillis;

    /**
     * Null here; the real class parses the response JSON.
     */
    public static LogResponse fromJson(java.io.Reader a0) {
        return null;
    }
}
