// Stand-in for Media3's TrackOutput (not served).
package extractor;

public interface TrackSink {
}
