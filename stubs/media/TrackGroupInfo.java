// Stand-in for Media3's Tracks.Group (not served).
package media;

public class TrackGroupInfo {
    public TrackGroup mediaTrackGroup;

    public boolean adaptiveSupported;
}
