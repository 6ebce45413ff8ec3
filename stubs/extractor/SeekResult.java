// Stand-in for Media3 BinarySearchSeeker.TimestampSearchResult (media3 not served).
package extractor;

public class SeekResult {
    public static final SeekResult NOT_FOUND = new SeekResult(-9223372036854775807L, -1L, -3);

    public final long timestamp;
    public final long position;
    public final int type;

    public SeekResult(long timestamp, long position, int type) {
        this.timestamp = timestamp;
        this.position = position;
        this.type = type;
    }
}
