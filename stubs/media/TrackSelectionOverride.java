// Stand-in for Media3's TrackSelectionOverride (not served).
package media;

import java.util.List;

public class TrackSelectionOverride {
    public final List trackIndices;

    /**
     * The group is dropped here; Media3 keeps it as mediaTrackGroup.
     */
    public TrackSelectionOverride(TrackGroup group, List trackIndices) {
        this.trackIndices = trackIndices;
    }
}
