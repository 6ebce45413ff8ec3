// Stand-in for okio ByteString (okio not served).
package bytes;

public class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }
}
