// Stand-in for a Fetch2 internal (Room type converters) (not served).
package converters;

public class DownloadConverters {
    public DownloadConverters(int kind) {
    }
}
