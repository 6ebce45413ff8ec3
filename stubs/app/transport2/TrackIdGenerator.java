// Stand-in for Media3's TsPayloadReader.TrackIdGenerator (not served).
package app.transport2;

public class TrackIdGenerator {
    public int trackId = -2147483647;
    public int nextId;

    /**
     * Ids count up from 0 by 1 here, while Media3's generator starts at its given first id and
     * steps by its given increment.
     */
    public void generateNewId() {
        trackId = nextId++;
    }

    public void checkInitialized() {
        if (trackId == -2147483647) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
