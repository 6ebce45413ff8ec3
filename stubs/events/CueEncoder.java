// Stand-in for Media3's CueEncoder (not served).
package events;

public final class CueEncoder {
    /**
     * Returns an empty array whatever the cues, unlike Media3's CueEncoder, which serializes them.
     */
    public static byte[] encode(Object cues, long durationUs) {
        return new byte[0];
    }
}
