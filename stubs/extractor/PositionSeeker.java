// Stand-in for Media3 BinarySearchSeeker.TimestampSeeker (media3 not served).
package extractor;

public interface PositionSeeker {
    SeekResult seekTimestamp(InputSource input, long targetTimestamp);

    void onSeekDone();
}
