// Stand-in for Media3 ExtractorInput (media3 not served).
package extractor;

public interface InputSource {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length);
}
