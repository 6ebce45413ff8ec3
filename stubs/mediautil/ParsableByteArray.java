// Stand-in for Media3's ParsableByteArray (not served).
package mediautil;

public class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }
}
