// Stand-in for Media3's ParsableByteArray (not served).
package broadcast;

public class ParsableBytes {
    public byte[] data = new byte[0];
    public int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }
}
