// Stand-in for Media3's SeekMap (not served).
package extractor;

public interface PositionIndex {
}
