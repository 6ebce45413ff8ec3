// Stand-in for Media3's DiscardingTrackOutput (not served).
package extractor;

public class EmptyTrackSink implements TrackSink {
}
