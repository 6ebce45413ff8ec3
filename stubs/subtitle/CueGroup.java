// Stand-in for Media3's CuesWithTiming (not served).
package subtitle;

import java.util.List;

public class CueGroup {
    public final long startTimeUs;
    public final long durationUs;
    public final List cues;

    public CueGroup(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
