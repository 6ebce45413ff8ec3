// Stand-in for Media3 ParsableByteArray (media3 not served).
package media;

public class ByteReader {
    public byte[] data = new byte[0];
    public int pos;
    public int limit;

    public void resize(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        reset(data, size);
    }

    public void reset(byte[] bytes, int newLimit) {
        data = bytes;
        limit = newLimit;
        pos = 0;
    }

    public int bytesLeft() {
        return limit - pos;
    }

    public void skip(int count) {
        moveTo(pos + count);
    }

    /**
     * Takes any position; Media3's setPosition throws outside 0 to limit.
     */
    public void moveTo(int position) {
        pos = position;
    }

    public int readUnsignedByte() {
        return data[pos++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[pos++] & 0xFF) << 8 | (data[pos++] & 0xFF);
    }
}
