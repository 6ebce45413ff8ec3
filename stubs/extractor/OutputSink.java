// Stand-in for Media3's ExtractorOutput (not served).
package extractor;

public interface OutputSink {
    TrackSink track(int id, int type);

    void setPositionIndex(PositionIndex index);

    void finishTracks();
}
