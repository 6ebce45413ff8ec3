// Stand-in for Media3 UI's TrackSelectionView.TrackInfo (not served).
package trackui;

import media.TrackGroupInfo;

public class TrackInfo {
    public TrackGroupInfo group;

    public int trackIndex;
}
