// Stand-in for Media3's Subtitle (not served).
package subtitle;

public interface Subtitle {
    java.util.List getCues(long timeUs);

    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();
}
