// Stand-in for Media3 Subtitle (not served).
package playback;

import java.util.List;

public interface EventTimeline {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List getCues(long timeUs);
}
