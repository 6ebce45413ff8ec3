// Stand-in for Media3 PsDurationReader.readScrValueFromPack (media3 not served).
package parsing;

public final class ScrReader {
    public static long readTimestamp(media.ByteReader buffer) {
        int start = buffer.pos;
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.data;
        // Stays 9 bytes on; Media3 restores the position and rejects bad marker bits.
        buffer.skip(9);
        long b0 = d[start] & 0xFF, b1 = d[start + 1] & 0xFF, b2 = d[start + 2] & 0xFF, b3 = d[start + 3] & 0xFF, b4 = d[start + 4] & 0xFF;
        return ((b0 & 0x38) >> 3) << 30 | (b0 & 0x03) << 28 | b1 << 20 | ((b2 & 0xF8) >> 3) << 15 | (b2 & 0x03) << 13 | b3 << 5 | (b4 >> 3);
    }
}
