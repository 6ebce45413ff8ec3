// Stand-in for Media3's Id3Decoder.FramePredicate (not served).
package id3;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
