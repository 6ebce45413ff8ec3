// Stand-in for Media3's CueEncoder (not served).
package events;

public final class CueEncoder {
    public static byte[] encode(java.util.List cues, long durationUs) {
        return new byte[0];
    }
}
