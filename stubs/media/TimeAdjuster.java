// Stand-in for Media3 TimestampAdjuster (media3 not served).
package media;

public class TimeAdjuster {
    /**
     * Converts only, e.g. 90000 gives 1000000; no wraparound or offset as in Media3.
     */
    public long adjust(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }
}
