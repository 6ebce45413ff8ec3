// Stand-in for Media3's TimestampAdjuster (not served).
package mediautil;

public class TimestampAdjuster {
    public long lastUnadjustedTimestamp = -9223372036854775807L;
    public long timestampOffset = -9223372036854775807L;
    public long firstSampleTimestampUs = -9223372036854775807L;

    /**
     * Returns the raw field; Media3 reports its shared and no-offset modes as unset.
     */
    public long getFirstSampleTimestamp() {
        return firstSampleTimestampUs;
    }

    public long getTimestampOffset() {
        return timestampOffset;
    }
}
