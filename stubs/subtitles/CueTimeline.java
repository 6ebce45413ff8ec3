// Stand-in for a Media3 internal (Subtitle) (not served).
package subtitles;

import java.util.List;

public interface CueTimeline {
    int findIndex(long timeUs);

    long getLong(int index);

    int size();

    List buildCues(long timeUs);
}
